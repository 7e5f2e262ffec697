package syveLia.Main;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import syveLia.Control.ColorPalette;
import syveLia.Shape.Arc;
import syveLia.Shape.Oval;
import syveLia.Shape.Rect;
import syveLia.Shape.Shape;

//Les tests passent par une vraie fenetre, sous Xvfb
class FenetreTest {

	private Fenetre fenetre;
	private Panneau pan;

	@BeforeEach
	void ouvrir() throws Exception {
		SwingUtilities.invokeAndWait(() -> fenetre = new Fenetre());
		pan = fenetre.pan;
		attendre(fenetre::isFocused);
	}

	@AfterEach
	void fermer() throws Exception {
		for (Window w : Window.getWindows())
			SwingUtilities.invokeAndWait(w::dispose);
	}

	@Test
	void demarrage() {
		assertTrue(fenetre.isDisplayable());
		assertSame(fenetre.getContentPane(), pan.getParent());
		Outils outils = outils();
		assertEquals(4, outils.btn.size());
		for (BoutonForme bouton : outils.btn) {
			assertSame(outils, bouton.getParent());
			assertNotNull(bouton.getIcon());
			assertNotNull(bouton.getSelectedIcon());
		}
		assertEquals(Color.blue, palette().getBackground());
	}

	@Test
	void dessin() throws Exception {
		glisser(100, 80, 160, 120);
		assertForme(Rect.class, 0, 100, 80, 60, 40, Color.blue);

		cliquer(outils().btn.get(0));
		cliquer(outils().btn.get(1));
		for (int i : new int[] {0, 2, 3})
			assertFalse(outils().btn.get(i).isSelected());
		glisser(200, 150, 230, 250);
		assertForme(Oval.class, 1, 200, 150, 30, 100, Color.blue);

		cliquer(outils().btn.get(2));
		glisser(300, 300, 340, 320);
		assertForme(Arc.class, 2, 300, 300, 40, 20, Color.blue);
		assertEquals(3, pan.figures.size());
	}

	private Outils outils() {
		for (Component c : fenetre.getContentPane().getComponents())
			if (c instanceof Outils) return (Outils) c;
		return fail("pas d'outils");
	}

	private ColorPalette palette() {
		for (Component c : outils().getComponents())
			if (c instanceof ColorPalette) return (ColorPalette) c;
		return fail("pas de palette");
	}

	private void assertForme(Class<?> type, int index, int x, int y, int width, int height, Color couleur) {
		Shape forme = pan.figures.get(index);
		assertEquals(type, forme.getClass());
		assertArrayEquals(new int[] {x, y, width, height}, new int[] {forme.x, forme.y, forme.width, forme.height});
		assertEquals(couleur, forme.ctx.color);
	}

	private void cliquer(AbstractButton bouton) throws Exception {
		SwingUtilities.invokeAndWait(bouton::doClick);
	}

	private void souris(int id, int x, int y) throws Exception {
		SwingUtilities.invokeAndWait(() -> pan.dispatchEvent(new MouseEvent(pan, id, System.currentTimeMillis(),
				id == MouseEvent.MOUSE_RELEASED ? 0 : InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1)));
	}

	private void glisser(int x1, int y1, int x2, int y2) throws Exception {
		souris(MouseEvent.MOUSE_PRESSED, x1, y1);
		souris(MouseEvent.MOUSE_DRAGGED, (x1 + x2) / 2, (y1 + y2) / 2);
		souris(MouseEvent.MOUSE_DRAGGED, x2, y2);
		souris(MouseEvent.MOUSE_RELEASED, x2, y2);
	}

	private static void attendre(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
			Thread.sleep(50);
		assertTrue(condition.getAsBoolean(), "attente trop longue");
	}
}
