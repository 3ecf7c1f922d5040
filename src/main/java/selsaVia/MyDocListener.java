/*
 * Callback that LimitedStyledDocument invokes, with the caller and the limit, when it rejects an
 * insertion.
 */
package selsaVia;

public interface MyDocListener {
	
	public abstract void textTooLong(Object caller, int maxChars);

}
