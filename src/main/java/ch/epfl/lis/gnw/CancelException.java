package ch.epfl.lis.gnw;

/**
 * Checked exception, so every caller must catch or declare it; it carries only a detail message.
 */
public class CancelException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Construct a new exception with the specified detail message. The cause is not initialized, and may
     * subsequently be initialized by a call to Throwable.initCause.
     * 
     * @param s
     *            - the detail message. The detail message is saved for later retrieval by the getMessage() method.
     */
    public CancelException(String s) {
        super(s);
    }

}
