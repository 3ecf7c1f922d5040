/*
 * Clears a text field's default text on the first mouse click.
 */
package divers;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;

public class EffaceTexteChampDeSaisie {

public static void effaceTexteChampdeSaisie(final JTextField zoneDeTexte,String texteDefaut){
    
    // The listener is added only while the field still shows the default text, and it removes
    // itself after one click, so later clicks keep typed text.
    if(zoneDeTexte.getText().equals(texteDefaut)){                
        zoneDeTexte.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e){
                zoneDeTexte.setText("");  
                zoneDeTexte.removeMouseListener(this);
            }
        });  }
}
}
