package divers;

import bdd.ConnectBaseRecette;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * Swing action whose properties are set once at construction; actionPerformed dispatches on the
 * action command string to the Traitement singleton, so every command set here must match one of
 * the literals tested there.
 */
public class ActionsCourantes extends AbstractAction {

  private static final long serialVersionUID = -8094533389503799310L;

  /**
   *  constructeur de class
   * 
   * @param   aNom             nom de l'action
   * @param   aDescription     description de l'action
   * @param   aActionCommande  code de commande de l'action
   * @param   aTexteCourt      texte associe a l'action
   */
  public ActionsCourantes(String aNom, String aDescription, String aActionCommande, String aTexteCourt)
  {
      // The name passed to super becomes the action's NAME, which buttons and menu items show as
      // their label.
      super(aNom);

      putValue(LONG_DESCRIPTION, aDescription);
      // This value, not the name, is what actionPerformed compares against, so a typo here leaves
      // the action silently doing nothing.
      putValue(ACTION_COMMAND_KEY, aActionCommande);
      putValue(SHORT_DESCRIPTION, aTexteCourt);
  }

  /**
   *  constructeur de class
   * 
   * @param   aNom             nom de l'action
   * @param   aDescription     description de l'action
   * @param   aActionCommande  code de commande de l'action
   * @param   aTexteCourt      texte associe a l'action
   * @param   aImageSmall      icone associee a l'action
   */
  public ActionsCourantes(String aNom, String aDescription, String aActionCommande, String aTexteCourt,
      String aImageSmall)
  {
      super(aNom);

      putValue(LONG_DESCRIPTION, aDescription);
      putValue(ACTION_COMMAND_KEY, aActionCommande);
      putValue(SHORT_DESCRIPTION, aTexteCourt);
      // ImageIcon takes a file path here, so a missing file gives an empty icon rather than an
      // exception; the empty string is only the icon's description.
      putValue(SMALL_ICON, new ImageIcon(aImageSmall, ""));
  }

  /**
   *  constructeur de class
   * 
   * @param   aNom             nom de l'action
   * @param   aDescription     description de l'action
   * @param   aActionCommande  code de commande de l'action
   * @param   aTexteCourt      texte associe a l'action
   * @param   aAccelerator     intitule et type d'accelakteur
   * @param   aMenemonic       lettre accelerateur
   * @param   aImageSmall      icone associee a l'action
   * @param   aImageLarge      icone large associee a l'action
   */
  public ActionsCourantes(String aNom, String aDescription, String aActionCommande,
      String aTexteCourt, KeyStroke aAccelerator, int aMenemonic, String aImageSmall,
      String aImageLarge)
{
  // Fullest form: it also sets a mnemonic and a large icon, which toolbar buttons may use in place
  // of the small one.
  super(aNom);

  putValue(LONG_DESCRIPTION, aDescription);
  putValue(ACTION_COMMAND_KEY, aActionCommande);
  putValue(SHORT_DESCRIPTION, aTexteCourt);
  putValue(ACCELERATOR_KEY, aAccelerator);
  // The int is autoboxed to Integer, the type Swing expects for MNEMONIC_KEY, usually a KeyEvent
  // VK_ code.
  putValue(MNEMONIC_KEY, aMenemonic);
  putValue(SMALL_ICON, new ImageIcon(aImageSmall, ""));
  // Same path rule as the small icon: an unreadable file yields an icon with no image, not a
  // failure.
  putValue(LARGE_ICON_KEY, new ImageIcon(aImageLarge, ""));
}

  /**
   *  constructeur de class
   * 
   * @param   aNom             nom de l'action
   * @param   aDescription     description de l'action
   * @param   aActionCommande  code de commande de l'action
   * @param   aTexteCourt      texte associe a l'action
   * @param   aAccelerator     intitule et type d'accelakteur
   * @param   aImageSmall      icone associee a l'action
   */
  public ActionsCourantes(String aNom, String aDescription, String aActionCommande,
      String aTexteCourt, KeyStroke aAccelerator, String aImageSmall)
  {
      // Accelerator without mnemonic; the key stroke is shown in menus and fires the action from
      // the keyboard.
      super(aNom);

      putValue(LONG_DESCRIPTION, aDescription);
      putValue(ACTION_COMMAND_KEY, aActionCommande);
      putValue(SHORT_DESCRIPTION, aTexteCourt);
      putValue(ACCELERATOR_KEY, aAccelerator);
      putValue(SMALL_ICON, new ImageIcon(aImageSmall, ""));
  }

  /**
   *  constructeur de class
   * 
   * @param   aNom             nom de l'action
   * @param   aDescription     description de l'action
   * @param   aActionCommande  code de commande de l'action
   * @param   aTexteCourt      texte associe a l'action
   * @param   aAccelerator     intitule et type d'accelakteur
   * @param   aMenemonic       lettre accelerator
   * @param   aImageSmall      icone associee a l'action
   */
  public ActionsCourantes(String aNom, String aDescription, String aActionCommande,
      String aTexteCourt, KeyStroke aAccelerator, int aMenemonic, String aImageSmall)
  {
      // Same as the full form minus the large icon.
      super(aNom);

      putValue(LONG_DESCRIPTION, aDescription);
      putValue(ACTION_COMMAND_KEY, aActionCommande);
      putValue(SHORT_DESCRIPTION, aTexteCourt);
      putValue(ACCELERATOR_KEY, aAccelerator);
      putValue(MNEMONIC_KEY, aMenemonic);
      putValue(SMALL_ICON, new ImageIcon(aImageSmall, ""));
  }

  /**
   *  methode executee lors d'un clic sur une action.
   * 
   * @param   aAE  evenement lie au clic
   */
  public void actionPerformed(ActionEvent aAE)
  {
      // -------- recuperation de la cause declanchante
      String cause = aAE.getActionCommand();

      // Order matters: the database is shut down before System.exit, since exit runs no further
      // code here; the exit status is -1 even on this normal quit.
      if (cause.equals("Quitter")) {    ConnectBaseRecette.couperDerby();
                                  
                                        System.exit(-1);                 
                                        return; }  
      
      // Each branch returns at once, so only the first matching command runs; commands are case
      // sensitive and an unknown one falls through with no effect.
      if (cause.equals("Valider")) {    Traitement.getinstance().valider();
                                        return; }          
      
      if (cause.equals("Effacer")) {    Traitement.getinstance().effacer();
                                        return; } 
      
      if (cause.equals("QuitterModif")) {  Traitement.getinstance().quitterModifier();
                                        return; } 
      
      if (cause.equals("Sauvegarder")) {  Traitement.getinstance().enregistrerModif();
                                        return; } 
      
      if (cause.equals("Nouvel ajout")) {    Traitement.getinstance().nouvelle();
                                        return; } 
      
      if (cause.equals("Supprimer")) {    Traitement.getinstance().supprimer();  
                                        return; } 
      
      if (cause.equals("Modifier")) {     Traitement.getinstance().modifier();
                                        return; } 
      
      if (cause.equals("Imprimer")) {    Traitement.getinstance().imprimer();
                                        return; } 
      
      if (cause.equals("Enregistrer")) {  Traitement.getinstance().enregistrer();
                                        return; } 
      
      if (cause.equals("UnitesEtMesures")) { Traitement.getinstance().unitesMesures(); 
                                        return; }
      
      if (cause.equals("Four")) {          Traitement.getinstance().four(); 
                                        return; }
      
      if (cause.equals("Convertisseur")) { Traitement.getinstance().convertisseur(); 
                                        return; }
      
      if (cause.equals("effaceImageAjout")) { Traitement.getinstance().effaceImageAjout(); 
                                        return; }
      
      if (cause.equals("effaceImageModif")) { Traitement.getinstance().effaceImageModif(); 
                                        return; }
      
      if (cause.equals("Information")) { Traitement.getinstance().information(); 
                                        return; }
      
      // A null action command would throw NullPointerException at the first equals, so every
      // action built here needs a command.
      if (cause.equals("OK")) { Traitement.getinstance().ok(); 
                                return; }
      
      if (cause.equals("pdf")) { Traitement.getinstance().pdf(); 
                                  return; }
      
      if (cause.equals("donation")) { Traitement.getinstance().donation(); 
                                  return; }
   
      if (cause.equals("contact")) { Traitement.getinstance().contact(); 
                                  return; }
      
      if (cause.equals("tuto")) { Traitement.getinstance().tuto(); 
                                  return; }
      
      if (cause.equals("exporterBase")) { Traitement.getinstance().exporterBase(); 
                                  return; }
      
      if (cause.equals("importerBase")) { Traitement.getinstance().importerBase(); 
                                  return; }
      
      if (cause.equals("termesCulinaires")) { Traitement.getinstance().ouvrirTermesCulinaire(); 
                                  return; }
      
      if (cause.equals("ajouterTermeCulinaire")) { Traitement.getinstance().ajouterTermeCulinaire(); 
                                  return; }
      
      if (cause.equals("supprimerTermeCulinaire")) { Traitement.getinstance().supprimerTermeCulinaire(); 
                                  return; }
      
      if (cause.equals("exporterRecette")) { Traitement.getinstance().exporterRecette(); 
                                  return; }
      
      if (cause.equals("importerRecette")) { Traitement.getinstance().importerRecette(); 
                                  return; }
      
      
  }
}
