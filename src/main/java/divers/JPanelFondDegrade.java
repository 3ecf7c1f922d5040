/*
 * A panel that paints its background as a vertical gradient between the two colours given to its
 * constructor.
 */
package divers;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

public class JPanelFondDegrade extends JPanel {
  
  private static final long serialVersionUID = 1L;
  Color colDepart;
  Color colArrivee;
  
  public JPanelFondDegrade(Color couleurDepart, Color couleurArrivee) {
      this.colDepart = couleurDepart;
      this.colArrivee = couleurArrivee;
  }
  
  public void paintComponent(Graphics g) {
      super.paintComponent(g);
      Graphics2D g2d = (Graphics2D) g;
      // The gradient runs from y=0 to y=40 and is not cyclic, so on a panel 100 pixels tall, rows
      // below 40 take the end colour.
      GradientPaint gp = new GradientPaint(
        0, 0, colDepart, 
        0, 40, colArrivee, false);
      
      g2d.setPaint(gp);
      g2d.fillRect(0, 0, getWidth(), getHeight());
  }
}
