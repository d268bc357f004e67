/*
 * Holds the name string of the custom-message push receiver.
 */
package unnamed;

public final class PushReceiverConstants {
    public static final String CUSTOM_MSG_RECEIVER_NAME = "JPushCustomMsgReceiver";
}
