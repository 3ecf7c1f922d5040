/*
 * Acts as one shared hub through which parts of the interface announce user actions by name. Code
 * gets the single instance with getinstance and registers listeners with ajouteEcouteur. Each
 * action method then fires a property-change event whose property name identifies the action, with
 * no values attached, and listeners branch on that name.
 */
package divers;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class Traitement
{
	
	/**
	 * This object is the source of every event. Listeners run synchronously on whichever thread
	 * calls an action method.
	 */
	private PropertyChangeSupport changeur = new PropertyChangeSupport ( this );
	private static Traitement instance;

	public static Traitement getinstance()
	{  
		// The first call creates the instance, and every later call returns it, so all callers
		// share one PropertyChangeSupport.
		if( instance == null)
		{  
			instance = new Traitement();  
		}  
		return instance;  
	} 
	
	private Traitement()
	{}
	
	public void enleveEcouteur ( PropertyChangeListener aEcouteur )
	{
		// This removes only registrations made without a name. A listener added through
		// ajouteEcouteur(String, ...) stays subscribed to that name.
		changeur.removePropertyChangeListener ( aEcouteur );
	}
	
	public void ajouteEcouteur ( PropertyChangeListener aEcouteur )
	{
		changeur.addPropertyChangeListener ( aEcouteur );
	}
	
	public void ajouteEcouteur ( String aCause, PropertyChangeListener aEcouteur )
	{
		changeur.addPropertyChangeListener ( aCause, aEcouteur );
	}
	
	public void valider()
	{
		// Old and new values are both null. PropertyChangeSupport skips only equal non-null
		// values, so every call reaches the listeners.
		changeur.firePropertyChange("Valider", null, null);
	}
	
	public void effacer()
	{
		changeur.firePropertyChange("Effacer", null, null);
	}
	
	public void supprimer()
	{
		changeur.firePropertyChange("Supprimer", null, null);
	}
	
	public void modifier()
	{
		changeur.firePropertyChange("Modifier", null, null);
	}
	
	public void imprimer()
	{
		changeur.firePropertyChange("Imprimer", null, null);
	}
	
	public void exporterBase()
	{
		changeur.firePropertyChange("exporterBase", null, null);
	}
	
	public void importerBase()
	{
		changeur.firePropertyChange("importerBase", null, null);
	}
	
	public void enregistrer()
	{
		changeur.firePropertyChange("Enregistrer", null, null);
	}
	
	public void nouvelle()
	{
		// Here the property name ("Nouvel ajout") differs from the method name, as it also does
		// for enregistrerModif, quitterModifier and ouvrirTermesCulinaire. Listeners must match
		// these exact, case-sensitive strings.
		changeur.firePropertyChange("Nouvel ajout", null, null);
	}
	
	public void enregistrerModif()
	{
		changeur.firePropertyChange("Sauvegarder", null, null);
	}
	
	public void quitterModifier()
	{
		changeur.firePropertyChange("QuitterModif", null, null);
	}
	
	public void unitesMesures()
	{
		changeur.firePropertyChange("UnitesEtMesures", null, null);
	}
	
	public void four()
	{
		changeur.firePropertyChange("Four", null, null);
	}
	
	public void convertisseur()
	{
		changeur.firePropertyChange("Convertisseur", null, null);
	}
	
	public void effaceImageAjout()
	{
		changeur.firePropertyChange("effaceImageAjout", null, null);
	}
	
	public void effaceImageModif()
	{
		changeur.firePropertyChange("effaceImageModif", null, null);
	}
	
	public void information()
	{
		changeur.firePropertyChange("Information", null, null);
	}
	
	public void ok()
	{
		changeur.firePropertyChange("OK", null, null);
	}
	
	public void pdf()
	{
		changeur.firePropertyChange("pdf", null, null);
	}
	
	public void donation()
	{
		changeur.firePropertyChange("donation", null, null);
	}
	
	public void contact()
	{
		changeur.firePropertyChange("contact", null, null);
	}
	
	public void tuto()
	{
		changeur.firePropertyChange("tuto", null, null);
	}
	
	public void ouvrirTermesCulinaire()
	{
		changeur.firePropertyChange("termesCulinaires", null, null);
	}
	
	public void ajouterTermeCulinaire()
	{
		changeur.firePropertyChange("ajouterTermeCulinaire", null, null);
	}
	
	public void supprimerTermeCulinaire()
	{
		changeur.firePropertyChange("supprimerTermeCulinaire", null, null);
	}
	
	public void exporterRecette()
	{
		changeur.firePropertyChange("exporterRecette", null, null);
	}
	
	public void importerRecette()
	{
		changeur.firePropertyChange("importerRecette", null, null);
	}
}
