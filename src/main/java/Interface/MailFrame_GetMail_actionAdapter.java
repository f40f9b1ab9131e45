/*
 * Forwards action events from the fetch button to MailFrame.GetMail_actionPerformed, which reloads
 * the header table.
 */
package Interface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MailFrame_GetMail_actionAdapter implements ActionListener {
	MailFrame_GetMail_actionAdapter(MailFrame adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.GetMail_actionPerformed(e);
	}
	private MailFrame adaptee;
}
