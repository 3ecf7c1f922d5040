package selsaVia;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

/**
 * Document with a length cap: any insertion that would go past maxCharacters is dropped whole.
 */
public class LimitedStyledDocument extends DefaultStyledDocument {

	private static final long serialVersionUID = 1L;
	private int maxCharacters;
	public final static int MAXCHARS = 75;
	private MyDocListener listener;
	private Object thrower;
	
	public LimitedStyledDocument(Object thrower, int maxChars, MyDocListener listener)
	{
		maxCharacters = maxChars;
		this.listener = listener;
		this.thrower = thrower;
	}

	/**
	 * Uses MAXCHARS, 75 characters, as the cap.
	 */
	public LimitedStyledDocument(Object thrower, MyDocListener listener) {
		maxCharacters = MAXCHARS;
		this.listener = listener;
		this.thrower = thrower;
	}

	public void insertString(int offs, String str, AttributeSet a)
			throws BadLocationException {

		//This rejects the entire insertion if it would make
		//the contents too long.  Another option would be
		//to truncate the inserted string so the contents
		//would be exactly maxCharacters in length
		if ((getLength() + str.length()) <= maxCharacters)
			super.insertString(offs, str, a);

		else //send a notification when limit is reached
		{
			Toolkit.getDefaultToolkit().beep();
			// Tells the listener which object hit the limit and what the limit was.
			listener.textTooLong(thrower, maxCharacters);
		}

	}
}
