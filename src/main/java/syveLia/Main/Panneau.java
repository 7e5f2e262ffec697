package syveLia.Main;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.util.ArrayList;

import javax.swing.JPanel;

import syveLia.Control.PanneauDrag;
import syveLia.Control.PanneauMove;
import syveLia.Shape.Rect;
import syveLia.Shape.Shape;

/**
 * Drawing surface. It paints the committed shapes first, then the shape being dragged on top of
 * them.
 */
public class Panneau extends JPanel {


	private static final long serialVersionUID = 1L;
	public ArrayList<Shape> figures = new ArrayList<Shape>();        //On initalise l'array qui va etre
																		// utilise pour les figures definitives
	public ArrayList<Shape> tmpFigures = new ArrayList<Shape>();   //On initalise l'array qui va etre
																		// utilise pour les figures temporaires
	public Rect r;
	public Graphics g;
	public Context ctx; 
	
	Panneau(Context ctx){
		 
		setLayout(new FlowLayout());   //On definit les proprietes du panneau
		setBackground(new Color(200,200,200));  
		setBounds(0, 0, 400,400);
		this.ctx = ctx;
		// These objects attach their listeners and key bindings to this panel in their
		// constructors, so no reference to them is kept.
		new PanneauDrag(this);
		new PanneauMove(this);
		 
	}  
	
	protected void paintComponent(Graphics g) {

		super.paintComponent(g);
		
		for(Shape figure : figures){
			figure.draw(g);
		}
		
		
		for(Shape tmpFigure : tmpFigures){ //Escorte pour dessiner les figures temporaires 
			tmpFigure.draw(g);
		}
	}
}
