package syveLia.Main;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import syveLia.Control.ColorPalette;
import syveLia.Shape.Shape;

/**
 * Left toolbar: one toggle button per shape tool, then the color swatch.
 */
public class Outils extends JPanel {
	public Context ctx;
	public ArrayList<BoutonForme> btn = new ArrayList<BoutonForme>();  //On declare une liste de bouttons
	
	Outils(Context ctx){
		
		this.ctx = ctx; //On recupere le contexte
		
		//On definit les proprietes du panneau
		setLayout(new FlowLayout());    
		// At 40 px wide, FlowLayout fits only one 34 px button per row, so the buttons stack
		// vertically.
		setPreferredSize(new Dimension(40, 500));
		
		//On initialise les bouttons avec les noms,les forme à creer , le contexte et les outils à definir 
		//eux-même
		btn.add(new BoutonForme("rec", Shape.Rect, ctx, this));
		btn.add(new BoutonForme("eli", Shape.Oval, ctx, this));
		btn.add(new BoutonForme("arc", Shape.Arc, ctx, this));
		btn.add(new BoutonForme("arrow", Shape.Arrow, ctx, this));
		
		setBackground(new Color(52, 52, 52));    //On definit la couleur du background du fond
		
		// On recupere les icons
		ImageIcon img1 = new ImageIcon(getClass().getResource("/syveLia/Ressources/icon/rect.gif"));
		ImageIcon img2 = new ImageIcon(getClass().getResource("/syveLia/Ressources/icon/oval.gif"));
		ImageIcon img3 = new ImageIcon(getClass().getResource("/syveLia/Ressources/icon/arc.gif"));
		ImageIcon img4 = new ImageIcon(getClass().getResource("/syveLia/Ressources/icon/arrow.gif"));
		
		ImageIcon img5 = new ImageIcon(getClass().getResource("/syveLia/Ressources/icon/rect_pressed.gif"));
		ImageIcon img6 = new ImageIcon(getClass().getResource("/syveLia/Ressources/icon/oval_pressed.gif"));
		ImageIcon img7 = new ImageIcon(getClass().getResource("/syveLia/Ressources/icon/arc_pressed.gif"));
		ImageIcon img8 = new ImageIcon(getClass().getResource("/syveLia/Ressources/icon/arrow_pressed.gif"));
		
		//On met les images dans les bouttons à travers l'arrayList
		btn.get(0).setIcon(img1);
		btn.get(1).setIcon(img2);
		btn.get(2).setIcon(img3);
		btn.get(3).setIcon(img4);
		
		// The pressed image is shown while the toggle is selected.
		btn.get(0).setSelectedIcon(img5);
		btn.get(1).setSelectedIcon(img6);
		btn.get(2).setSelectedIcon(img7);
		btn.get(3).setSelectedIcon(img8);		
		
		//On ajoute les bouttons sur le panneau
		add(btn.get(0));
		add(btn.get(1));
		add(btn.get(2));
		add(btn.get(3));
		
		//On ajoute une palette de couleur
		add(new ColorPalette(ctx));
		
		getInsets();  //On recupere les insets du panneau
		
	}

}
