/*
 * Holds integer result codes as static constants, with a single INSTANCE for callers that reach
 * the class as an object; it has no behavior.
 */
package unnamed;

/**
 * 结果码
 */
public final class ResultCodes {

  public static final ResultCodes INSTANCE = new ResultCodes();

  /**
   * Being static final primitives, these values are inlined into callers at compile time, so
   * changing one needs every user recompiled.
   */
  public static final int CODE_1001 = 1001;

  public static final int CODE_1000 = 1000;

  public static final int CODE_NEG_10000 = -10000;

  public static final int CODE_200 = 200;

  public static final int CODE_0 = 0;

  public static final int CODE_2 = 2;

  public static final int CODE_3 = 3;

  public static final int CODE_4 = 4;

  public static final int CODE_6 = 6;

  public static final int CODE_10001 = 10001;

  public static final int CODE_10002 = 10002;

  public static final int CODE_10003 = 10003;

  public static final int CODE_10004 = 10004;

  public static final int CODE_10007 = 10007;

  public static final int CODE_10101 = 10101;

  public static final int CODE_10102 = 10102;

  public static final int CODE_10103 = 10103;

  public static final int CODE_20001 = 20001;

  public static final int CODE_30001 = 30001;

}
