package MsgManager;

import javax.swing.JOptionPane;

/**
 * The program's messages to the user
 */
public class Messages {
	/**
	 * Shows an error dialog titled title, with specificInfo and the exception's message
	 */
	public static void errorMessage(Exception e, String title, String specificInfo) {
		// A null exception message shows as "null".
		JOptionPane.showMessageDialog(null, specificInfo + "\n" + e.getMessage(), title, JOptionPane.ERROR_MESSAGE);
	}
}
