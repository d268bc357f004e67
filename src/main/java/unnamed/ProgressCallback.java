package unnamed;

/**
 * This has a single method, so a lambda can implement it.
 */
public  interface ProgressCallback {


    /**
     * 下载项中的条目发生了变化
     * @param start 影响的子项的起始坐标
     * @param count 影响子项的数量
     * @param type  影响的类型
     */
   void onItemChanged(int start,int count,int type);

}
