/*
 * About dialog that shows the program name and version in a two-row grid above an OK button, which
 * disposes of the dialog. The constructor does not call pack, so the size is left to the code that
 * shows it.
 */
package Interface;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Boite "A propos" : nom et version du programme.
 */
public class MailFrame_AboutBox extends JDialog {
  JPanel panel1 = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanel1 = new JPanel();
  GridLayout gridLayout1 = new GridLayout(2, 1);
  JLabel product = new JLabel();
  JLabel version = new JLabel();
  JPanel jPanel2 = new JPanel();
  JButton OK = new JButton();

  public MailFrame_AboutBox(Frame parent) {
    super(parent);
    try {
      jbInit();
    }
    catch(Exception exception) {
      exception.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setTitle("A propos");
    panel1.setLayout(borderLayout1);
    jPanel1.setLayout(gridLayout1);
    // Empty padding of 10 pixels at the top and bottom and 20 at the left and right around the two
    // labels.
    jPanel1.setBorder(BorderFactory.createEmptyBorder(10, 20, 10, 20));
    product.setText("Mail");
    version.setText("Version 1.0");
    OK.setText("OK");
    OK.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // dispose releases the dialog instead of only hiding it, so isShowing is false afterwards.
        dispose();
      }
    });
    getContentPane().add(panel1);
    panel1.add(jPanel1, BorderLayout.CENTER);
    panel1.add(jPanel2, BorderLayout.SOUTH);
    jPanel1.add(product);
    jPanel1.add(version);
    jPanel2.add(OK);
  }
}
