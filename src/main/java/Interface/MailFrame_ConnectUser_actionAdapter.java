/*
 * Forwards action events from the connect button to MailFrame.ConnectUser_actionPerformed, keeping
 * all login handling inside the frame.
 */
package Interface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MailFrame_ConnectUser_actionAdapter implements ActionListener {
	MailFrame_ConnectUser_actionAdapter(MailFrame adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.ConnectUser_actionPerformed(e);
	}
	private MailFrame adaptee;
}
