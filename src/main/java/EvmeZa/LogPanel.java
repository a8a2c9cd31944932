package EvmeZa;

import MsgManager.Messages;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * This panel display the application messages
 */
public class LogPanel extends JPanel{
	private JScrollPane logScrollPane = new JScrollPane();
	private JTextArea logTextArea = new JTextArea();
	public LogPanel() {
		 super();
		 //making the text area not editable
		 logTextArea.setEditable(false);
		 //setting the view of the scroll panel
		 logScrollPane.setViewportView(logTextArea);
		 //Setting the layout of the JPanel
		 this.setLayout(new BorderLayout());
		 this.add(logScrollPane, BorderLayout.CENTER);
		 // The panel asks for 760 by 80 pixels, and so does the scroll pane; the text area grows
		 // with its lines, so that the scroll pane can scroll.
		 this.setPreferredSize(new Dimension(760,80));
		 logScrollPane.setPreferredSize(this.getPreferredSize());
		 logTextArea.setBorder(BorderFactory.createEmptyBorder());
		 logScrollPane.setBorder(BorderFactory.createEmptyBorder());
	}
	/**
	 * Init the log area, it appends the potential messages to the JTextArea
	 */
	public void initLog()  {
		try {
			//appending the messages from the WriterAppender
		      Thread log= new TextAreaLogAppender(logTextArea,logScrollPane);
		      // The appender runs on its own thread, so reading log output does not hold up the
		      // caller of initLog.
		      log.start();
		} catch (Exception e) {
			// Any failure while creating or starting the appender is shown to the user through
			// Messages; initLog itself never throws.
			Messages.errorMessage(e,"Error","");
		}
		
	}
}
