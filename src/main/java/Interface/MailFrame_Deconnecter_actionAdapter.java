/*
 * Forwards action events from the disconnect button to MailFrame.Deconnecter_actionPerformed,
 * which resets the buttons and empties the table.
 */
package Interface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MailFrame_Deconnecter_actionAdapter implements ActionListener {
	MailFrame_Deconnecter_actionAdapter(MailFrame adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.Deconnecter_actionPerformed(e);
	}
	private MailFrame adaptee;
}
