/*
 * Forwards action events from the compose button to MailFrame.NewMail_actionPerformed, which opens
 * the compose dialog and sends.
 */
package Interface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MailFrame_NewMail_actionAdapter implements ActionListener {
	MailFrame_NewMail_actionAdapter(MailFrame adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.NewMail_actionPerformed(e);
	}
	private MailFrame adaptee;
}
