package EvmeZa;

import java.io.IOException;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Shows in a text area what the WriterAppender "TextArea" writes
 */
public class TextAreaLogAppender extends LogAppender {
	private JTextArea textArea_;
	private JScrollPane scrollPane_;

	public TextAreaLogAppender(JTextArea textArea, JScrollPane scrollPane) throws IOException {
		// The name must match the root logger's "TextArea" appender, which LogPanelTest removes to
		// reach the error dialog.
		super("TextArea");
		textArea_ = textArea;
		scrollPane_ = scrollPane;
	}

	/**
	 * Appends what is read to the text area on the event thread, without waiting for it, keeping the newest line in view
	 */
	public void run() {
		char[] buffer = new char[1024];
		while (true) {
			try {
				int count = reader.read(buffer);
				if (count < 0)
					return; // the appender closed its writer
				// The text is copied now, because the next read refills buffer before the queued
				// task runs.
				String text = new String(buffer, 0, count);
				SwingUtilities.invokeLater(() -> {
					textArea_.append(text);
					// Validating first lets the maximum include the appended text.
					scrollPane_.validate();
					JScrollBar bar = scrollPane_.getVerticalScrollBar();
					bar.setValue(bar.getMaximum());
				});
			} catch (IOException e) {
				// the last thread that wrote has ended ("Write end dead"): wait for another one to write
				try {
					// Polls every 100 ms; an interrupt ends the thread.
					sleep(100);
				} catch (InterruptedException stop) {
					return;
				}
			}
		}
	}
}
