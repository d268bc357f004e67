/*
 * Static methods for resetting, setting, showing and clearing levels and for showing a message;
 * each body is empty, so a call has no effect.
 */
package unnamed;

public class ShowHelper {



    public static void reset(){

    }

    public static void setLevel(int level){

    }

    public static void showLevel(int level){

    }

    public static void clearLevel(int level){

    }

    public static void clearAll(){

    }

    public static void showMessage(String message){

    }
}
