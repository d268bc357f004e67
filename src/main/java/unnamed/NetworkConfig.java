/*
 * Shared network constants: two timeouts of 3000 and a retry limit of 3.
 */
package unnamed;

/**
 * 网络配置
 */
public final class NetworkConfig {

    public static final int CONNECT_TIMEOUT = 3000;
    public static final int READ_TIMEOUT = 3000;
    public static final int MAX_RETRY = 3;
}
