/*
 * Handles mouse buttons for drawing: a press stores its point for PanneauDrag to measure previews
 * from and, in Arrow mode, picks the figure under it for dragging. A release moves every preview
 * from tmpFigures into figures and ends any drag.
 */
package syveLia.Control;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import syveLia.Main.Panneau;
import syveLia.Shape.Shape;

class PanneauDragEssential 
						implements MouseListener{
	
	private Panneau panneau;
	public int x;
	public int y;
	public PanneauDrag drag;
	
	public PanneauDragEssential(PanneauDrag drag){
		
		this.panneau = drag.panneau;
		this.drag = drag;
		
	}

	public void mouseClicked(MouseEvent e) { 

	}
	
	public void mouseEntered(MouseEvent e) {
       
	}
	
	public void mouseExited(MouseEvent e) {

	}


	public void mousePressed(MouseEvent e) {
		
		System.out.println("ok");
		x = e.getX();  					// On stocke les coordonnées du point de depart du drag
		y = e.getY();       
		
		
		if (drag.panneau.ctx.shape == Shape.Arrow)
		{
			// Every figure leaves edit mode and each one whose box holds the point enters it
			// again; if several hold it, DraggedID ends on the last one, which is painted on top.
			// A figure with negative width or height never matches.
			for(int i=0; i< panneau.figures.size(); i++)
	        {
				drag.panneau.figures.get(i).ctx.edit = false;
	            if(x >= panneau.figures.get(i).x && x <= panneau.figures.get(i).x + panneau.figures.get(i).width)  
	            {
	                if(y >= panneau.figures.get(i).y && y <= panneau.figures.get(i).y + panneau.figures.get(i).height)
	                {
	                   drag.DraggedID = i; // On stocke l'ID	                   
	                   drag.pressedForEdit = true;
	                   drag.panneau.figures.get(i).ctx.edit = true;
	                   
	                   // E.g. a press at (120,90) on a figure at (100,80) gives offsets (20,10).
	                   drag.decalX = e.getX() - panneau.figures.get(i).x;
	                   drag.decalY = e.getY() - panneau.figures.get(i).y;
	                }
	            }
	        }
			drag.panneau.repaint();
		}
		else
		{
			drag.pressedForCreate = true;
		}
		
	}

	public void mouseReleased(MouseEvent e) {  
	   
		drag.pressedForEdit = false;
		for(Shape shape : panneau.tmpFigures){  
			
			panneau.figures.add(shape);   // On ajoute a figuures la figure temporaire
			drag.pressedForCreate = false;
			
		}
		panneau.tmpFigures.clear();
	}
}
