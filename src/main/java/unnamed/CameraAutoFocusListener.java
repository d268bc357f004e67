/*
 * Forwards one Camera auto-focus result to a Handler as a delayed message whose what is messageId
 * and whose obj is the Boolean success. The handler reference is dropped after one use, so
 * setHandler must be called again before each autofocus request, or the next result is only
 * logged.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * 摄像头自动对焦回调
 */
public final class CameraAutoFocusListener implements Camera.AutoFocusCallback {

  public static final String TAG = "mC";

  public static final long AUTOFOCUS_RESTART_DELAY_MS = 1500L;
  /**
   * 回调时使用该Handler发送消息
   */
  public Handler messageHandler;
  /**
   * 消息标识
   */
  public int messageId;

  public void setHandler(Handler handler, int message) {
    this.messageHandler = handler;
    this.messageId = message;
  }

  /**
   *
   * @param success 自动对焦是否成功
   * @param camera 相机
   */
  @Override
  public void onAutoFocus(boolean success, Camera camera) {
    if (messageHandler != null) {
      Message message = messageHandler.obtainMessage(messageId, success);
      // 延迟发送对焦结果后释放Handler引用
      messageHandler.sendMessageDelayed(message, AUTOFOCUS_RESTART_DELAY_MS);
      messageHandler = null;
    } else {
      Log.d(TAG, "Got auto-focus callback, but no handler for it");
    }
  }

}
