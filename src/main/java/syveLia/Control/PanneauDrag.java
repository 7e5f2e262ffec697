/*
 * Handles mouse motion for drawing on the panel: each drag rebuilds one preview figure in
 * tmpFigures from the press point stored in PanneauDragEssential, or in Arrow mode moves the
 * figure picked at press time. The companion listener records that point and the picked figure,
 * and commits previews on release, so both objects work on the same panel and flags.
 */
package syveLia.Control;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import syveLia.Main.Panneau;
import syveLia.Shape.Arc;
import syveLia.Shape.Context;
import syveLia.Shape.Oval;
import syveLia.Shape.Rect;
import syveLia.Shape.Shape;

public class PanneauDrag 
			implements MouseMotionListener, KeyListener{
	
	public Panneau panneau;
	private PanneauDragEssential essential;
	/**
	 * Index into panneau.figures of the figure picked on press, read only while pressedForEdit is
	 * true.
	 */
	public int DraggedID;
	public boolean pressedForCreate;
	public boolean pressedForEdit;
	/**
	 * Offset from the picked figure's corner to the press point, so the figure keeps its grip
	 * instead of jumping to the cursor.
	 */
	public int decalX;
	public int decalY;
	
	public PanneauDrag(Panneau panneau){
		
		this.panneau = panneau;
		pressedForEdit = false;
		pressedForCreate = false;
		// Built after panneau is assigned, because its constructor copies drag.panneau.
		essential = new PanneauDragEssential(this);
		
		panneau.addMouseMotionListener(this);
		panneau.addMouseListener(essential);
		panneau.setFocusable(true);
		panneau.setRequestFocusEnabled(true);
		panneau.grabFocus();
		panneau.addKeyListener(this);
	}

	public void mouseDragged(MouseEvent e) {
		
		// Clearing first keeps a single preview. Its width and height are the current point minus
		// the press point and go negative when dragging left or up; e.g. a press at (100,80) and a
		// drag to (60,120) gives width -40 and height 40.
		panneau.tmpFigures.clear();
		Context ctx = new Context(panneau.ctx.color, false);
		
		switch(panneau.ctx.shape){
		
		case Shape.Rect:
			panneau.tmpFigures.add(
					new Rect(essential.x, essential.y, 
							e.getX() - essential.x, e.getY() - essential.y, ctx)
			);
			break;
		case Shape.Oval:
			panneau.tmpFigures.add(
					new Oval(essential.x, essential.y, 
							e.getX() - essential.x, e.getY() - essential.y, ctx)
			);
			break;
    	case Shape.Arc:
    		panneau.tmpFigures.add(
					new Arc(essential.x, essential.y, 
							e.getX() - essential.x, e.getY() - essential.y,
							e.getX(), e.getY(), ctx)
			);
			break;
    	// Arrow mode adds no preview; when nothing was hit on press, dragging does nothing.
    	case Shape.Arrow:
    		if(pressedForEdit){
    			panneau.figures.get(DraggedID).x = (e.getX() - decalX);
    			panneau.figures.get(DraggedID).y = (e.getY() - decalY);
    		} 
    		break;
		}
		
		panneau.repaint();   //On repaint le panneau
		
	}

	public void mouseMoved(MouseEvent e) { 
	}
	
	public void keyPressed(final KeyEvent event) { 
	}

	public void keyReleased(final KeyEvent event) {
    }

	public void keyTyped(final KeyEvent event) {
	}

}
