/*
 * Tests LogPanel with messages logged from short-lived threads, and with the root logger's
 * "TextArea" appender removed, where initLog is expected to show a dialog titled "Error".
 */
package EvmeZa;

import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.Window;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.apache.log4j.Appender;
import org.apache.log4j.Logger;
import org.junit.Test;

public class LogPanelTest {
	@Test
	public void showsMessagesOfThreadsThatComeAfterOthersEnded() throws Exception {
		LogPanel panel = new LogPanel();
		panel.initLog();
		JTextArea area = (JTextArea) ((JScrollPane) panel.getComponent(0)).getViewport().getView();
		log("first");
		// Lets the first writer thread end before the second one logs, the case
		// TextAreaLogAppender handles by waiting and reading again.
		Thread.sleep(3000);
		log("second");
		// Appending runs later on the event thread, so this polls for up to 5 seconds.
		for (int wait = 0; wait < 50 && !area.getText().contains("second"); wait++)
			Thread.sleep(100);
		assertTrue(area.getText(), area.getText().equals("first\nsecond\n"));
	}

	@Test
	public void showsAnErrorDialogWhenTheAppenderIsMissing() throws Exception {
		Logger root = Logger.getRootLogger();
		Appender appender = root.getAppender("TextArea");
		root.removeAppender(appender);
		// A message dialog blocks its caller until it is closed, so initLog runs off the test
		// thread.
		Thread init = new Thread(() -> new LogPanel().initLog());
		try {
			init.start();
			Dialog dialog = null;
			for (int wait = 0; wait < 50 && dialog == null; wait++) {
				Thread.sleep(100);
				for (Window window : Window.getWindows())
					if (window instanceof Dialog && window.isShowing() && ((Dialog) window).getTitle().equals("Error"))
						dialog = (Dialog) window;
			}
			assertTrue(dialog != null);
			dialog.dispose();
			init.join(5000);
		} finally {
			// Restores the appender so that later tests still find it.
			root.addAppender(appender);
		}
	}

	private static void log(String message) throws InterruptedException {
		Thread thread = new Thread(() -> Logger.getRootLogger().info(message));
		thread.start();
		thread.join();
	}
}
