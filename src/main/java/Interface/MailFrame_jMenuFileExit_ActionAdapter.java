/*
 * Forwards events from the exit item of the file menu to MailFrame.jMenuFileExit_actionPerformed,
 * which ends the program.
 */
package Interface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MailFrame_jMenuFileExit_ActionAdapter implements ActionListener {
  MailFrame adaptee;

  MailFrame_jMenuFileExit_ActionAdapter(MailFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuFileExit_actionPerformed(e);
  }
}
