package messagerie;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Cette classe permet de gérer un système de messagerie basé sur des fichiers The message is the
 * base object of mail system. This class manages users and messages.
 *
 */
public class Mail {
	// Liste de tous les utilisateurs
	private Hashtable users;
	// Liste de TOUS les messages
	private Vector messages = new Vector();
	// Indique si nous sommes en mode administrateur ou non
	private boolean isAdministrator = false;
	// Fichier qui contient tous les messages stockes
	private File messageFile;
	// Fichier qui contient tous les utilisateurs definis
	private File usersFile;
	// Nom du fichier qui contient la configuration du logiciel
	private String configFilePath = "mail.cfg";

	// Utilisateur en cours de connexion
	private User connectedUser = null;

	// Retourne l'utilisateur actuellement connecte
	public User getAuthentifiedUser() {
		return this.connectedUser;
	}

	// Retourne toutes les informations sur l'ensemble des utilisateurs
	public User[] getUsers() {
		User[] resultat = new User[users.size()];
		int i = 0;
		for (Enumeration usersEnum = this.users.elements(); usersEnum.hasMoreElements(); i++) {
			resultat[i] = (User) usersEnum.nextElement();
		}

		return resultat;
	}

	/**
	 * Retourne la liste ordonnées des logins
	 */
	public String[] getLogins() {
		String[] logins = new String[this.users.size()];
		int i = 0;
		for (Enumeration usersEnum = this.users.keys(); usersEnum.hasMoreElements(); i++) {
			logins[i] = (String) usersEnum.nextElement();
		}
		Arrays.sort(logins);
		return logins;
	}

	/**
	 * Permet de connecter un utilisateur
	 * 
	 * @param login
	 *            String
	 * @param password
	 *            String
	 * @throws LoginNotExistent
	 * @throws BadPassword
	 * @throws NotAllowedOperation
	 */

	public void authentifyUser(String login, String password) throws LoginNotExistent, BadPassword, NotAllowedOperation {
		// Active le mode administrateur
		if (login.equals("admin")) {
			this.setAdminMode(true, password);
		}
		User user = this.getUser(login);
		if (!user.getPassword().equals(password)) {
			throw new BadPassword();
		}

		this.connectedUser = user;
		// Recupere les messages
		try {
			getMail(login, password);
		} catch (CorruptFileException ex) {
		} catch (FileNotFoundException ex) {
		} catch (BadPassword ex) {
		}
	}

	/**
	 * Enleve l'utilisateur connecte
	 */
	public void disconnect() {
		// Si nous etions en mode administrateur, il sort du mode administrateur
		// et
		// un mot de passe devra être donne la prochaine fois
		if (this.isAdministrator) {
			this.isAdministrator = false;
		}
		this.connectedUser = null;
	}

	/**
	 * Active ou desactive le mode administrateur
	 * 
	 * @param adminMode
	 *            Active ou desactive le mode administrateur
	 * @param password
	 *            Mot de passe de connexion
	 * @throws NotAllowedOperation
	 *             Affiche un message d'erreur indiquant que l'utilisateur ne peut s'authentifier
	 */
	public void setAdminMode(boolean adminMode, String password) throws NotAllowedOperation {
		if (!adminMode) {
			this.isAdministrator = false;
		} // end of if ()
		else {
			try {
				User admin = this.getUser("admin");
				if (!admin.getPassword().equals(password)) {
					throw new NotAllowedOperation();
				}
				this.isAdministrator = true;
			} catch (LoginNotExistent lne) {
				// Si l'administrateur n'existe pas
				User admin = new User("admin", "admin", "admin");
				this.users.put("admin", admin);
				if (!admin.getPassword().equals(password)) {
					throw new NotAllowedOperation();
				}
				this.isAdministrator = true;
			}
		}

	}

	public void saveUsers() throws NotAllowedOperation {
		if (!this.isAdministrator) {
			throw new NotAllowedOperation();
		}

		try {
			// Sauvegarde des changements dans le fichier
			ObjectOutputStream outFile = new ObjectOutputStream(new FileOutputStream(this.usersFile, false));
			outFile.writeObject(this.users);
			outFile.close();
			System.out.println("Users saved" + this.users.size());
		} catch (IOException ex) {
			ex.printStackTrace();
		} // end of catch
	}

	/**
	 * Ajoute un utilisateur à la liste des utilisateurs.
	 * 
	 * @param user
	 *            l'utilisateur à ajouter
	 */
	public void addUser(User user) throws NotAllowedOperation, LoginAlreadyExistent {

		if (!this.isAdministrator) {
			throw new NotAllowedOperation();
		}

		try {
			if (this.getUser(user.getLogin()) != null) {
				throw new LoginAlreadyExistent();
			}
		} catch (LoginNotExistent lne) {
			this.users.put(user.getLogin(), user);
			this.saveUsers();
		}

	}

	/**
	 * Supprime un utilisateur de la table d'utilisateur
	 * 
	 * @param login
	 *            nom de l'utilisateur a enlever de la liste des utilisateurs
	 */
	public void deleteUser(String login) throws NotAllowedOperation {
		if (!this.isAdministrator) {
			throw new NotAllowedOperation();
		}

		this.users.remove(login);

		this.saveUsers();
	}

	/**
	 * Retourne les informations concernant l'utilisateur
	 * 
	 * @param login
	 *            nom de l'utilisateur recherche
	 * @return l'utilisateur correspondant
	 */
	public User getUser(String login) throws LoginNotExistent {

		if (!this.users.containsKey(login)) {
			throw new LoginNotExistent();
		}
		return (User) this.users.get(login);
	}

	/**
	 * Envoie un message à l'utilisateur correspondant
	 * 
	 * @param msg
	 *            message à envoyer
	 */
	public void sendMail(Message msg) throws BadPassword, LoginNotExistent, FileNotFoundException {

		try {
			// Verifie le mot de passe
			if (!getUser(msg.getSourceLogin()).getPassword().equals(msg.getSourcePassword())) {
				throw new BadPassword();
			} // end of if ()
		} catch (Exception e) {
			throw new BadPassword();
		} // end of try-catch

		// Verifie si l'utilisateur recevant le message existe
		getUser(msg.getDestinationLogin());

		try {
			// Recharge les messages stockes, que le fichier ne perde aucun d'eux
			getMail(msg.getSourceLogin(), msg.getSourcePassword());

			// Sauvegarde le message dans le fichier
			ObjectOutputStream outFile = new ObjectOutputStream(new FileOutputStream(messageFile));
			if (messages == null) {
				messages = new Vector();
			}

			messages.add(msg);
			outFile.writeObject(messages);
			outFile.close();
		} catch (IOException | CorruptFileException e) {
			throw new FileNotFoundException(this.messageFile.getName());
		}
	}

	/**
	 * Retourne tous les messages qui sont pour l'utilisateur donne
	 * 
	 * @param login
	 *            String
	 * @throws BadPassword
	 * @return Message[]
	 */
	public Message[] getMail(String login, String password) throws BadPassword, FileNotFoundException,
			CorruptFileException {
		try {
			// Verifie le mot de passe
			if (!getUser(login).getPassword().equals(password)) {
				throw new BadPassword();
			} // end of if ()
		} catch (Exception e) {
			throw new BadPassword();
		} // end of try-catch

		try {
			// Charge les messages depuis le fichier
			ObjectInputStream inFile = new ObjectInputStream(new FileInputStream(messageFile));
			messages = (Vector) inFile.readObject();
			inFile.close();
		} catch (EOFException eof) {
			// le fichier est vide
		} catch (IOException e) {
			throw new FileNotFoundException(this.messageFile.getName());
		} catch (ClassNotFoundException cnfe) {
			throw new CorruptFileException(this.messageFile.getName());
		} // end of try-catch

		Vector myMessages = new Vector();
		Message messageEnCours;

		if (messages == null) {
			messages = new Vector();
		}

		for (int i = 0; i < messages.size(); i++) {
			messageEnCours = (Message) messages.get(i);
			if (messageEnCours.getDestinationLogin().equals(login)) {
				myMessages.add(messageEnCours);
			}
		}

		Message[] resultat = new Message[myMessages.size()];
		for (int i = 0; i < resultat.length; i++) {
			resultat[i] = (Message) myMessages.get(i);
		}
		return resultat;
	}

	/**
	 * Creates a new <code>Mail</code> instance by loading the options from config file and storing default values if not
	 * set
	 * 
	 * @throws CorruptFileException
	 */
	public Mail() throws CorruptFileException {
		// Read config file
		File configFile = new File(System.getProperty("user.dir") + System.getProperty("file.separator") + configFilePath);
		// Valeurs par defaut, a utiliser pour ce que le fichier ne donne pas
		usersFile = new File(System.getProperty("user.dir") + System.getProperty("file.separator") + "mail.usr");
		messageFile = new File(System.getProperty("user.dir") + System.getProperty("file.separator") + "mail.msg");
		if (configFile.exists()) {
			try {
				BufferedReader inFile = new BufferedReader(new FileReader(configFile));
				String line;
				// Traite ligne par ligne le fichier
				while ((line = inFile.readLine()) != null) {
					String[] options = line.split("=");
					if (options.length > 2) {
						throw new CorruptFileException(configFilePath);
					}
					if (options[0].equalsIgnoreCase("messageFile")) {
						messageFile = new File(options[1]);
					}
					if (options[0].equalsIgnoreCase("usersFile")) {
						usersFile = new File(options[1]);
					}
				}
				inFile.close();
			} catch (IOException IOE) {
				IOE.printStackTrace();
			} // end of try-catch
		}

		try {
			// verifie l'existence des fichiers des utilisateurs et des messages
			if (!usersFile.exists()) {
				usersFile.createNewFile();
			}
			if (!messageFile.exists()) {
				messageFile.createNewFile();
			}
		} catch (IOException ex1) {
			ex1.printStackTrace();
		} // end of try-catch

		// Chargement des utilisateurs
		try {
			ObjectInputStream inFile = new ObjectInputStream(new FileInputStream(usersFile));
			users = (Hashtable) inFile.readObject();
			if (users == null) {
				users = new Hashtable();
			}
			inFile.close();
		} catch (EOFException EOFe) {
			// le fichier est vide, on initialise la table de hachage
			users = new Hashtable();
		} catch (IOException IOE) {
			IOE.printStackTrace();
		} catch (ClassNotFoundException ex) {
			throw new CorruptFileException(usersFile.getName());
		} // end of try-catch

		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void main(String[] argv) {
	}

	private void jbInit() throws Exception {
	}

}
