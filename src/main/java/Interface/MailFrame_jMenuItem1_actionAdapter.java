/*
 * Forwards events from the administration menu item to MailFrame.jMenuItem1_actionPerformed, which
 * opens the modal admin dialog.
 */
package Interface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MailFrame_jMenuItem1_actionAdapter  implements ActionListener{
MailFrame_jMenuItem1_actionAdapter(MailFrame adaptee){
	this.adaptee=adaptee;
}
public void actionPerformed(ActionEvent e) {
adaptee.jMenuItem1_actionPerformed(e);
}
private MailFrame adaptee;
}
