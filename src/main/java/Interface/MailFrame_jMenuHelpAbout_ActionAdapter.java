/*
 * Forwards events from the about item of the help menu to
 * MailFrame.jMenuHelpAbout_actionPerformed, which shows the centred modal about box.
 */
package Interface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MailFrame_jMenuHelpAbout_ActionAdapter implements ActionListener {
  MailFrame adaptee;

  MailFrame_jMenuHelpAbout_ActionAdapter(MailFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuHelpAbout_actionPerformed(e);
  }
}
