package unnamed;

/**
 * Told of exceptions that the logging catches (see LogConfigBuilder).
 */
public interface ExceptionListener {
    void onException(Exception e);
}
