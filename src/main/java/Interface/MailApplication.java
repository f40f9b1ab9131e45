/*
 * Starts the client by building MailFrame, sizing it with pack and centring it on the screen
 * before showing it.
 */
package Interface;

import java.awt.Dimension;
import java.awt.Toolkit;

/**
 * Lance la messagerie : la fenetre principale, centree sur l'ecran.
 */
public class MailApplication {
  public static void main(String[] args) {
    MailFrame frame = new MailFrame();
    frame.pack();
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = frame.getSize();
    // Half of the leftover space on each axis: a 1920x1080 screen and a 600x400 frame give the
    // location (660, 340).
    frame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    frame.setVisible(true);
  }
}
