/*
 * Builds the main mail window: a toolbar with connect, disconnect, fetch and compose buttons above
 * a table of message headers, a summary area and a read-only message body. One messagerie.Mail
 * instance, created in jbInit, is shared with the admin and compose dialogs and holds the
 * logged-in user. A successful login in ConnectUser_actionPerformed enables fetch, compose and
 * disconnect and fetches at once; disconnecting disables them again and installs an empty model.
 * Fetching replaces the table model with a new TableModel over the returned messages, and a
 * selection listener fills the summary and body from the selected row. Small adapter classes
 * forward each button and menu event to the matching handler here.
 */
package Interface;

import com.borland.jbcl.layout.BoxLayout2;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.io.FileNotFoundException;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.MatteBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import messagerie.BadPassword;
import messagerie.LoginNotExistent;
import messagerie.Message;
import messagerie.NotAllowedOperation;
import messagerie.User;

public class MailFrame extends javax.swing.JFrame {
  AdminFrame adminFrame ;
  AuthentificationFrame authentificationFrame;
  NewMailFrame newMailFrame;
  /**
   * The same reference is passed to adminFrame and newMailFrame, and GetMail_actionPerformed reads
   * the authenticated user's login and password back from it.
   */
  messagerie.Mail myMail;
  JPanel contentPane;
  JMenuBar jMenuBar1 = new JMenuBar();
  JMenu jMenuFile = new JMenu();
  JMenuItem jMenuFileExit = new JMenuItem();
  JMenu jMenuHelp = new JMenu();
  JMenuItem jMenuHelpAbout = new JMenuItem();
  JMenu jMenu1 = new JMenu();
  JMenuItem jMenuItem1 = new JMenuItem();
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanel1 = new JPanel();
  JToolBar jToolBar2 = new JToolBar();
  JButton GetMail = new JButton();
  /**
   * Used only to build the icon paths below, which resolve under the process working directory, so
   * the images load only when the program is started from the folder that holds ressources/img.
   */
  String separator=System.getProperty("file.separator");
  String userDir=System.getProperty("user.dir");
  
  /**
   * Field initializers run in textual order, so separator and userDir must stay declared above
   * these icons or the paths would be built while those fields are still null.
   */
  Icon getMailIcon= new ImageIcon(userDir+separator+"ressources"+separator+"img"+separator+"MAIL_16.gif");
  Icon newMailIcon= new ImageIcon(userDir+separator+"ressources"+separator+"img"+separator+"documents_16.gif");
  Icon deleteIcon= new ImageIcon(userDir+separator+"ressources"+separator+"img"+separator+"delete_16.gif");
  Icon upIcon= new ImageIcon(userDir+separator+"ressources"+separator+"img"+separator+"arrow-up_16.gif");
  Icon rightIcon= new ImageIcon(userDir+separator+"ressources"+separator+"img"+separator+"arrow-forward_16.gif");
  Icon downIcon= new ImageIcon(userDir+separator+"ressources"+separator+"img"+separator+"arrow-down_16.gif");
  Icon leftIcon= new ImageIcon(userDir+separator+"ressources"+separator+"img"+separator+"arrow-back_16.gif");
  Icon connectIcon= new ImageIcon(userDir+separator+"ressources"+separator+"img"+separator+"connecter.png");
  Icon sendIcon= new ImageIcon(userDir+separator+"ressources"+separator+"img"+separator+"envoyer.gif");
  
  JButton NewMail = new JButton();
  JButton UP = new JButton();
  JButton Down = new JButton();
  JButton Left = new JButton();
  JButton Right = new JButton();
  JButton Delete = new JButton();
  TitledBorder titledBorder1 = new TitledBorder("");
  Border border1 = new MatteBorder(null);
  Border border2 = BorderFactory.createCompoundBorder(border1,titledBorder1);
  /**
   * Created in jbInit rather than here, before any other table setting is applied.
   */
  JTable HeaderTable ;
  BoxLayout2 boxLayout21 = new BoxLayout2();
  JPanel jPanel2 = new JPanel();
  BoxLayout2 boxLayout22 = new BoxLayout2();
  JTextPane MessageContent = new JTextPane();
  JScrollPane jScrollPane1 = new JScrollPane();

  JScrollPane jScrollPane2 = new JScrollPane();
  JButton ConnectUser = new JButton();
  JButton Deconnecter = new JButton();
  
  /**
   * Shows the toString of the selected message, set by the selection listener; line wrap keeps
   * long summaries inside the panel width.
   */
  JTextArea Resume = new JTextArea();
  //Construct the frame
  public MailFrame() {
    // Any exception from jbInit is printed and not rethrown, so the constructor returns even if
    // setup stopped partway.
    try {
      // Closing this window ends the whole JVM, not just the frame.
      setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception  {
	 // myMail must exist before the admin and new-mail dialogs are built below, as both are handed it.
	 myMail=new messagerie.Mail(); 
	HeaderTable=new JTable();
	HeaderTable.setShowHorizontalLines(false);
	HeaderTable.setShowVerticalLines(false);
	// Single selection matches the listener, which reads only getSelectedRow.
	HeaderTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	
    contentPane = (JPanel) this.getContentPane();
    contentPane.setLayout(borderLayout1);
    this.setIconImage(null);
    // setSize fixes the starting size; the 800x600 preferred size given to contentPane below only
    // matters if the frame is later packed.
    this.setSize(new Dimension(400, 300));
    this.setTitle("Mail");
    jMenuFile.setText("Fichier");
    jMenuFileExit.setText("Quitter");
    jMenuFileExit.addActionListener(new MailFrame_jMenuFileExit_ActionAdapter(this));
    jMenuHelp.setText("Aide");
    jMenuHelpAbout.setText("A propos");
    jMenuHelpAbout.addActionListener(new MailFrame_jMenuHelpAbout_ActionAdapter(this));
    // Fetch, compose and disconnect start disabled and are enabled by a successful login in
    // ConnectUser_actionPerformed.
    GetMail.setEnabled(false);
    GetMail.setToolTipText("Relever");
    GetMail.setIcon(getMailIcon);
    GetMail.setPressedIcon(null);
    GetMail.setText("");
    GetMail.addActionListener(new MailFrame_GetMail_actionAdapter(this));
    NewMail.setEnabled(false);
    NewMail.setToolTipText("Ecrire");
    NewMail.setIcon(newMailIcon);
    NewMail.addActionListener(new MailFrame_NewMail_actionAdapter(this));
    UP.setIcon(upIcon);
    Down.setIcon(downIcon);
    Down.setText("");
    Left.setIcon(leftIcon);
    Left.setText("");
    Right.setIcon(rightIcon);
    Right.setText("");
    Delete.setDisabledSelectedIcon(deleteIcon);
    Delete.setIcon(deleteIcon);
    Delete.setText("");
    jToolBar2.setAlignmentX((float) 0.0);
    jToolBar2.setAlignmentY((float) 0.0);
    jToolBar2.setBorder(border2);
    jToolBar2.setFloatable(false);
    contentPane.setAlignmentX((float) 0.0);
    contentPane.setAlignmentY((float) 0.0);
    contentPane.setPreferredSize(new Dimension(800, 600));
    jPanel1.setBorder(border2);
    // jPanel1 stacks the header table's scroll pane above jPanel2, which in turn stacks the
    // summary area above the message body.
    jPanel1.setLayout(boxLayout21);
    boxLayout21.setAxis(BoxLayout.Y_AXIS);
    jPanel2.setLayout(boxLayout22);
    boxLayout22.setAxis(BoxLayout.Y_AXIS);
    MessageContent.setMinimumSize(new Dimension(6, 100));
    MessageContent.setPreferredSize(new Dimension(7, 300));
    MessageContent.setEditable(false);
    MessageContent.setText("");
    HeaderTable.setBorder(BorderFactory.createEtchedBorder());
    HeaderTable.setMinimumSize(new Dimension(0, 100));
    HeaderTable.setOpaque(false);
    HeaderTable.setPreferredSize(new Dimension(100, 200));
    // Automatic column creation is off, so every setModel call must be followed by
    // createDefaultColumnsFromModel (see Deconnecter_actionPerformed and GetMail_actionPerformed).
    HeaderTable.setAutoCreateColumnsFromModel(false);
    HeaderTable.setIntercellSpacing(new Dimension(2, 2));
    jScrollPane2.setAutoscrolls(true);
    jScrollPane2.setBorder(BorderFactory.createEtchedBorder());
    jScrollPane2.setRequestFocusEnabled(false);
    jScrollPane1.setBorder(BorderFactory.createEtchedBorder());
    jScrollPane1.setMinimumSize(new Dimension(21, 50));
    jScrollPane1.setPreferredSize(new Dimension(4, 80));
    jMenuItem1.addActionListener(new MailFrame_jMenuItem1_actionAdapter(this));
    jMenu1.setText("Admin");
    jMenuItem1.setText("Administration");
    ConnectUser.setToolTipText("Se connecter");
    ConnectUser.setIcon(connectIcon);
    ConnectUser.setText("");
    ConnectUser.addActionListener(new MailFrame_ConnectUser_actionAdapter(this));
    Deconnecter.setEnabled(false);
    Deconnecter.setToolTipText("Deconnecter");
    Deconnecter.setIcon(deleteIcon);
    Deconnecter.setText("");
    Deconnecter.addActionListener(new MailFrame_Deconnecter_actionAdapter(this));
    Resume.setBackground(SystemColor.control);
    Resume.setFont(new Font("Arial", Font.PLAIN, 12));
    Resume.setBorder(titledBorder1);
    Resume.setEditable(false);
    Resume.setText("");
    Resume.setLineWrap(true);
    jMenuBar1.add(jMenuFile);
    jMenuFile.add(jMenuFileExit);
    jMenuBar1.add(jMenu1);
    jMenuBar1.add(jMenuHelp);
    jMenuHelp.add(jMenuHelpAbout);
    jMenu1.add(jMenuItem1);
    
    jToolBar2.add(GetMail);
    jToolBar2.add(NewMail);
    
    jToolBar2.add(ConnectUser);
    jToolBar2.add(Deconnecter);
    contentPane.add(jPanel1, BorderLayout.CENTER);
    contentPane.add(jToolBar2, BorderLayout.NORTH);
    jPanel1.add(jScrollPane1);
    // Placing the table in a scroll pane viewport is what makes JTable show its column header row.
    jScrollPane1.getViewport().add(HeaderTable);
    jPanel1.add(jPanel2);
    jPanel2.add(Resume);
    jPanel2.add(jScrollPane2);
    jScrollPane2.getViewport().add(MessageContent);
    this.setJMenuBar(jMenuBar1);
    // The three dialogs are built once here and reused on every menu or button press rather than
    // rebuilt each time.
    adminFrame=new AdminFrame(this,myMail);
    authentificationFrame=new AuthentificationFrame(this,"Authentification",true);
    newMailFrame=new NewMailFrame(this,"Editer Nouveau message",true,myMail);
    
    
    // Reads the table's current model on each selection change, so it keeps working after
    // GetMail_actionPerformed swaps models; the bounds check runs before the cast, so the table's
    // initial empty default model is never cast to TableModel.
    HeaderTable.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
		public void valueChanged(ListSelectionEvent e) {
			System.out.println("Nm lignes:"+HeaderTable.getSelectedRow());
			System.out.println("Nm lignesMAx:"+HeaderTable.getModel().getRowCount());
			// getSelectedRow gives -1 when nothing is selected; the upper bound guards against an
			// index beyond the current model's row count.
			if(HeaderTable.getSelectedRow()>=0 && HeaderTable.getSelectedRow()<HeaderTable.getModel().getRowCount()){
				MessageContent.setText(((TableModel)HeaderTable.getModel()).getMessage(HeaderTable.getSelectedRow()).getMessage());
				Resume.setText(((TableModel)HeaderTable.getModel()).getMessage(HeaderTable.getSelectedRow()).toString());
			}
			else{
				// Clearing both views when no valid row is selected keeps the body and summary
				// from showing a message that is no longer in the table.
				MessageContent.setText("");
				Resume.setText("");

			}
			
			
		}
    	
    });

  }
  //File | Exit action performed
  void jMenuFileExit_actionPerformed(ActionEvent e) {
    // Ends the JVM directly, without disposing of the frame or its dialogs first.
    System.exit(0);
  }
  //Help | About action performed
  void jMenuHelpAbout_actionPerformed(ActionEvent e) {
    MailFrame_AboutBox dlg = new MailFrame_AboutBox(this);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    // Centres the dialog over this frame: a 400x300 frame at (100,50) with a 200x100 dialog gives
    // ((400-200)/2+100, (300-100)/2+50) = (200,150).
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    // Modal is set before show, so show blocks until the about box is closed.
    dlg.setModal(true);
    dlg.pack();
    dlg.show();
  }
  
  public void jMenuItem1_actionPerformed(ActionEvent e) {
  	// The admin dialog is given this frame's size, so the centring below works out to an offset of
  	// zero and the dialog sits exactly over the frame at loc.
  	adminFrame.setSize(this.getSize());
   
  	/*
  	 * Centrage de la fenêtre d'administration
  	 */
  	
        Dimension adminFrameSize = adminFrame.getSize();
	 Dimension frmSize = this.getSize();
	 Point loc = this.getLocation();
	 adminFrame.setLocation((frmSize.width - adminFrameSize.width) / 2 + loc.x, (frmSize.height - adminFrameSize.height) / 2 + loc.y);

  	adminFrame.setModal(true);
  	adminFrame.validate();
  	// With modal set, setVisible blocks here until the admin dialog is closed.
  	adminFrame.setVisible(true);
  		    
    
    
  }

  public void ConnectUser_actionPerformed(ActionEvent e) {

        // Same centring as the admin dialog, but using the dialog's own size, so it lands in the
        // middle of the frame.
        Dimension authentificationFrameSize = authentificationFrame.getSize();
	 Dimension frmSize = this.getSize();
	 Point loc = this.getLocation();
	 authentificationFrame.setLocation((frmSize.width - authentificationFrameSize.width) / 2 + loc.x, (frmSize.height - authentificationFrameSize.height) / 2 + loc.y);

    // An empty array ends the method with nothing changed; otherwise the first two entries go to
    // authentifyUser, so a non-empty array must hold at least two.
    String[] s=authentificationFrame.authentificateUser();
    if(s.length==0) return;
    try{
    		    	myMail.authentifyUser(s[0],s[1]);
		    	// The buttons flip only after authentifyUser returns without throwing, so a failed
		    	// login leaves the disconnected state untouched.
		    	ConnectUser.setEnabled(false);
		    	Deconnecter.setEnabled(true);
		    	GetMail.setEnabled(true);
		    	NewMail.setEnabled(true);
		    	// Fetches at once after login, passing on the same event.
		    	GetMail_actionPerformed(e);
   	    }
   	    catch(NotAllowedOperation n){
   	    	// Each failure only shows an error dialog; the buttons stay as they were and the user
   	    	// can try connecting again.
   	    	JOptionPane.showMessageDialog(this,"Mot de passe erroné","Erreur",JOptionPane.ERROR_MESSAGE);
   	    }
    catch(BadPassword b){
    	JOptionPane.showMessageDialog(this,"Mot de passe erroné","Erreur",JOptionPane.ERROR_MESSAGE);
   	    	 
   	    }
    catch(LoginNotExistent l){
    	JOptionPane.showMessageDialog(this,"Le login n'existe pas","Erreur",JOptionPane.ERROR_MESSAGE);
    	 
   	    }
  
  }
  
  public void Deconnecter_actionPerformed(ActionEvent e) {
  	myMail.disconnect();
  	ConnectUser.setEnabled(true);
    	Deconnecter.setEnabled(false);
    	GetMail.setEnabled(false);
    	NewMail.setEnabled(false);
    	// An empty array rather than null is passed because the TableModel constructor reads
    	// messages.length.
    	HeaderTable.setModel(new TableModel(this,new Message[0]));
    	HeaderTable.createDefaultColumnsFromModel();
    	
  }
  
  public void GetMail_actionPerformed(ActionEvent e) {
	Message[] ms=null;
	try{
		// Relies on a logged-in user: the fetch button is enabled only after login, and
		// ConnectUser_actionPerformed calls this right after authentifyUser succeeds.
		ms=myMail.getMail(myMail.getAuthentifiedUser().getLogin(),myMail.getAuthentifiedUser().getPassword());
	  	// Prints each fetched message to standard output before building the model.
	  	for(int i=0;i<ms.length;i++)System.out.println(ms[i]);
  		// A fresh model per fetch; the selection listener reads it through getModel, so nothing
  		// needs re-registering.
  		HeaderTable.setModel(new TableModel(this,ms));
  		HeaderTable.createDefaultColumnsFromModel();
  	}
  	
  	catch(Exception ex){
   	    	ex.printStackTrace();
   	    	JOptionPane.showMessageDialog(this,"Impossible de relever le courrier","Erreur",JOptionPane.ERROR_MESSAGE);
  	}
  }


  
  public void NewMail_actionPerformed(ActionEvent e){
  	// As with the admin dialog, matching this frame's size makes the centring offset zero, placing
  	// the dialog exactly over the frame.
  	newMailFrame.setSize(this.getSize());
   
  	/*
  	 * Centrage de la fenêtre de nouveau message
  	 */
  	
        Dimension newMailFrameSize = newMailFrame.getSize();
	 Dimension frmSize = this.getSize();
	 Point loc = this.getLocation();
	 newMailFrame.setLocation((frmSize.width - newMailFrameSize.width) / 2 + loc.x, (frmSize.height - newMailFrameSize.height) / 2 + loc.y);

  	Message m;
  	// A null result skips sending entirely; any other message is handed straight to sendMail.
  	m=newMailFrame.newMail();
  	if(m!=null){
  		try{
			// Send errors only raise a dialog, and the header table is not refreshed after a send.
			myMail.sendMail(m);		
		}
		catch(FileNotFoundException ex){
			JOptionPane.showMessageDialog(this,"Message non envoyé, fichier inaccessible : "+ex.getMessage(),"Erreur",JOptionPane.ERROR_MESSAGE);
		}
		catch(LoginNotExistent n){
			JOptionPane.showMessageDialog(this,"Login introuvable"+n.getMessage(),"Erreur",JOptionPane.ERROR_MESSAGE);

		}
		catch(BadPassword bp){
			JOptionPane.showMessageDialog(this,"Message non envoyé, mot de passe erroné","Erreur",JOptionPane.ERROR_MESSAGE);}
  	}
}
  
  /**
   * Read-only table model over a fixed array of messages with four columns; it overrides the
   * counts, names, classes and values, so the row data kept by DefaultTableModel itself plays no
   * part in what the table shows. Row and column counts are taken once in the constructor from the
   * array passed in, which is kept by reference.
   */
  static class TableModel extends DefaultTableModel{
  	int columnCount;
  	int rowCount;
  	Message[] messages;
  	final String[] names;
  	final Class[] columnClasses;

  	/**
  	 * No bounds check: callers must pass an index from 0 to getRowCount()-1, or an
  	 * ArrayIndexOutOfBoundsException is thrown.
  	 */
  	public Message getMessage(int i){
  		return messages[i];
  	}
  	public int getColumnCount(){return columnCount;}
  	public int getRowCount(){return rowCount;}
  	public String getColumnName(int column){return names[column];}
  	/**
  	 * Every cell is read-only, so the table never starts an edit on any cell.
  	 */
  	public boolean isCellEditable (int i, int j){return false;}
  	/**
  	 * JTable's default renderers draw the Boolean column as a check box and the Date column as a
  	 * formatted date.
  	 */
  	public Class getColumnClass(int c){return columnClasses[c];}
  	public Object getValueAt(int rowIndex, int columnIndex){
  		switch(columnIndex){
  			case 0:return new Boolean(messages[rowIndex].isRead());
  			case 1:
				try{
					// Looks the sender up through the frame's shared Mail; the display name is
					// used when non-empty, otherwise the login, so a user with name "" and login
					// "u1" shows as "u1". An unknown sender login gives null, shown as an empty
					// cell.
					User u=frame.myMail.getUser(messages[rowIndex].getSourceLogin());
					return (u.getName().length()==0?u.getLogin():u.getName());
				}
				catch(LoginNotExistent l){
				return null;}
  			case 2:return messages[rowIndex].getSubject();
  			case 3:return messages[rowIndex].getSendDate();
  			
  		}
  	// Reached only for a column index outside 0 to 3, which the four column names never produce.
  	return "";
  	}
  	/**
  	 * messages must be non-null because its length is read here; an empty array gives a table with
  	 * headers and no rows.
  	 */
  	TableModel(final MailFrame frame,Message[] messages){
  		this.frame=frame;
  		names=new String[]{"Lu","De","Objet","Reçu"};
  		// Order matches names: Boolean, String, String, Date.
  		columnClasses=new Class[]{Boolean.class,String.class,String.class,Date.class};
  		columnCount=names.length;
  		rowCount=messages.length;
  		this.messages=messages;
  		
  	}
  	/**
  	 * Kept so column 1 can resolve sender logins through the frame's Mail instance.
  	 */
  	private final MailFrame frame;
  
  }
}
