package EvmeZa;

import java.io.IOException;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.Writer;

import org.apache.log4j.Appender;
import org.apache.log4j.Logger;
import org.apache.log4j.WriterAppender;

/**
 * Text area log appender
 */
public abstract class  LogAppender      extends Thread {
	/**
	 * Reader used to retrieve data passed by the WriterAppender
	 */
	protected PipedReader reader;
	/**
	 * Constructor
	 */
	public LogAppender(String appenderName) throws IOException    {
		//getting the root logger
		Logger root = Logger.getRootLogger();
		//getting the appender by its name
		Appender appender = root.getAppender(appenderName);
		//creating the reader
		reader = new PipedReader();
		//creating the writer
		Writer writer = new PipedWriter(reader);
		//setting the writer
		((WriterAppender) appender).setWriter(writer);
	}
}
