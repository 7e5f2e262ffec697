package syveLia.Main;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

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
		// The window is built on the event thread, and the test thread waits until construction is
		// done before reading its panel.
		SwingUtilities.invokeAndWait(() -> fenetre = new Fenetre());
		pan = fenetre.pan;
		// Key tests send their events to whichever component owns the focus, so each test starts
		// only once the window is focused, or fails after about five seconds.
		attendre(fenetre::isFocused);
	}

	@AfterEach
	void fermer() throws Exception {
		// Every window is disposed, including colour dialogs and owned dialogs made by a test, so
		// none is left over for the next test.
		for (Window w : Window.getWindows())
			SwingUtilities.invokeAndWait(w::dispose);
	}

	@Test
	void demarrage() {
		assertTrue(fenetre.isDisplayable());
		assertSame(fenetre.getContentPane(), pan.getParent());
		Outils outils = outils();
		// Four buttons are expected: indexes 0 to 2 pick the rectangle, oval and arc tools, and
		// index 3 is the selection tool used by the later tests.
		assertEquals(4, outils.btn.size());
		for (BoutonForme bouton : outils.btn) {
			assertSame(outils, bouton.getParent());
			assertNotNull(bouton.getIcon());
			assertNotNull(bouton.getSelectedIcon());
		}
		// A new window starts with blue as the drawing colour shown on the palette.
		assertEquals(Color.blue, palette().getBackground());
	}

	@Test
	void dessin() throws Exception {
		// No tool is clicked first, so the default tool draws a rectangle; dragging from (100,80)
		// to (160,120) gives width 60 and height 40.
		glisser(100, 80, 160, 120);
		assertForme(Rect.class, 0, 100, 80, 60, 40, Color.blue);

		cliquer(outils().btn.get(0));
		cliquer(outils().btn.get(1));
		// Clicking two tools in a row must leave only the last one selected.
		for (int i : new int[] {0, 2, 3})
			assertFalse(outils().btn.get(i).isSelected());
		glisser(200, 150, 230, 250);
		// The drag from (200,150) to (230,250) gives width 30 and height 100.
		assertForme(Oval.class, 1, 200, 150, 30, 100, Color.blue);

		cliquer(outils().btn.get(2));
		glisser(300, 300, 340, 320);
		assertForme(Arc.class, 2, 300, 300, 40, 20, Color.blue);
		assertEquals(3, pan.figures.size());
	}

	@Test
	void selectionEtDeplacement() throws Exception {
		glisser(100, 100, 200, 150);
		Shape rect = pan.figures.get(0);
		cliquer(outils().btn.get(3));

		// The press at (110,120) falls inside the rectangle spanning (100,100) to (200,150), so
		// that rectangle goes into edit mode.
		souris(MouseEvent.MOUSE_PRESSED, 110, 120);
		assertTrue(rect.ctx.edit);
		souris(MouseEvent.MOUSE_DRAGGED, 140, 170);
		souris(MouseEvent.MOUSE_RELEASED, 140, 170);
		// The drag moved the pointer by (30,50), so the corner goes from (100,100) to (130,150).
		assertEquals(130, rect.x);
		assertEquals(150, rect.y);

		// A press on empty space ends editing and must not create a new figure.
		souris(MouseEvent.MOUSE_PRESSED, 600, 500);
		souris(MouseEvent.MOUSE_RELEASED, 600, 500);
		assertFalse(rect.ctx.edit);
		assertEquals(1, pan.figures.size());
	}

	@Test
	void fleches() throws Exception {
		glisser(100, 100, 200, 150);
		glisser(300, 300, 350, 350);
		Shape choisie = pan.figures.get(0);
		Shape autre = pan.figures.get(1);
		cliquer(outils().btn.get(3));
		souris(MouseEvent.MOUSE_PRESSED, 150, 120);
		souris(MouseEvent.MOUSE_RELEASED, 150, 120);

		// The expected steps are 5 pixels for a plain arrow, 50 with Shift and 1 with Ctrl: x goes
		// 100, 105, 155, then 154.
		touche(KeyEvent.VK_RIGHT, 0);
		assertEquals(105, choisie.x);
		touche(KeyEvent.VK_RIGHT, InputEvent.SHIFT_DOWN_MASK);
		assertEquals(155, choisie.x);
		touche(KeyEvent.VK_LEFT, InputEvent.CTRL_DOWN_MASK);
		assertEquals(154, choisie.x);
		assertEquals(100, choisie.y);
		// Only the selected figure moves.
		assertEquals(300, autre.x);
		assertEquals(2, pan.figures.size());
	}

	@Test
	void quitter() throws Exception {
		cliquer(outils().btn.get(1));
		touche(KeyEvent.VK_ESCAPE, 0);
		assertFalse(fenetre.isDisplayable());

		// The window was disposed, so a new one is opened before trying the Q key.
		ouvrir();
		touche(KeyEvent.VK_Q, 0);
		assertFalse(fenetre.isDisplayable());
	}

	@Test
	void couleur() throws Exception {
		// Cancelling the colour dialog must keep both the palette and the panel colour at blue.
		choisirCouleur("ColorChooser.cancelText");
		assertEquals(Color.blue, palette().getBackground());
		assertEquals(Color.blue, pan.ctx.color);

		choisirCouleur("ColorChooser.okText");
		// Confirming the dialog without changing anything is expected to give white, and figures
		// drawn afterwards take that colour.
		assertEquals(Color.white, palette().getBackground());
		glisser(100, 100, 150, 150);
		assertEquals(Color.white, pan.figures.get(0).ctx.color);
		assertTrue(fenetre.isDisplayable());
	}

	@Test
	void quitterLeProgramme() throws Exception {
		// Losing the focus to a dialog owned by the window must keep it open.
		perdreFocus(new JDialog(fenetre));
		assertTrue(fenetre.isDisplayable());

		ouvrir();  //Le gestionnaire de focus ne transmet la perte qu'a la fenetre qui a le focus
		// A null opposite window means the focus left the application, which is expected to close
		// the window.
		perdreFocus(null);
		assertFalse(fenetre.isDisplayable());
	}

	private Outils outils() {
		return assertInstanceOf(Outils.class, trouver(fenetre.getContentPane(), Outils.class, o -> true), "pas d'outils");
	}

	private ColorPalette palette() {
		return assertInstanceOf(ColorPalette.class, trouver(outils(), ColorPalette.class, p -> true), "pas de palette");
	}

	//Cherche dans l'arbre des composants le premier du type donne qui remplit le critere
	private static <T> T trouver(Container parent, Class<T> type, Predicate<T> critere) {
		// The search is depth first: a match is returned before its children are searched, and
		// null is returned when nothing matches.
		for (Component c : parent.getComponents()) {
			if (type.isInstance(c) && critere.test(type.cast(c))) return type.cast(c);
			T trouve = c instanceof Container ? trouver((Container) c, type, critere) : null;
			if (trouve != null) return trouve;
		}
		return null;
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
		// Button 1 is held on press and drag and released on release, as a real mouse would
		// report.
		SwingUtilities.invokeAndWait(() -> pan.dispatchEvent(new MouseEvent(pan, id, System.currentTimeMillis(),
				id == MouseEvent.MOUSE_RELEASED ? 0 : InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1)));
	}

	private void glisser(int x1, int y1, int x2, int y2) throws Exception {
		souris(MouseEvent.MOUSE_PRESSED, x1, y1);
		// The middle point adds an extra drag step, for example (130,100) for (100,80) to
		// (160,120), so the panel sees more than one drag.
		souris(MouseEvent.MOUSE_DRAGGED, (x1 + x2) / 2, (y1 + y2) / 2);
		souris(MouseEvent.MOUSE_DRAGGED, x2, y2);
		souris(MouseEvent.MOUSE_RELEASED, x2, y2);
	}

	//La touche va a qui detient le focus, comme celle du clavier
	private void touche(int code, int modifiers) throws Exception {
		KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		attendre(() -> kfm.getFocusOwner() != null);
		SwingUtilities.invokeAndWait(() -> {
			Component c = kfm.getFocusOwner();
			for (int id : new int[] {KeyEvent.KEY_PRESSED, KeyEvent.KEY_RELEASED})
				c.dispatchEvent(new KeyEvent(c, id, System.currentTimeMillis(), modifiers, code, KeyEvent.CHAR_UNDEFINED));
		});
	}

	private void choisirCouleur(String bouton) throws Exception {
		// The palette click opens a modal dialog, so it runs later on the event thread, which
		// leaves the test thread free to answer the dialog.
		CompletableFuture<Void> clic = CompletableFuture.runAsync(palette()::doClick, SwingUtilities::invokeLater);
		attendre(() -> dialogue("couleur du fond") != null);
		// Button labels come from the look and feel, so the button is found by its localized text
		// and not by a fixed string.
		String texte = UIManager.getString(bouton);
		JButton reponse = trouver(dialogue("couleur du fond"), JButton.class, b -> texte.equals(b.getText()));
		SwingUtilities.invokeAndWait(reponse::doClick);
		clic.get(5, TimeUnit.SECONDS);  //Le clic sur la palette est fini quand le dialogue se ferme
	}

	private JDialog dialogue(String titre) {
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing() && titre.equals(((JDialog) w).getTitle())) return (JDialog) w;
		return null;
	}

	private void perdreFocus(Window opposee) throws Exception {
		SwingUtilities.invokeAndWait(() -> fenetre.dispatchEvent(
				new WindowEvent(fenetre, WindowEvent.WINDOW_LOST_FOCUS, opposee)));
	}

	private static void attendre(BooleanSupplier condition) throws InterruptedException {
		// The condition is polled up to 100 times, 50 ms apart, which is about five seconds before
		// the assertion fails.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
			Thread.sleep(50);
		assertTrue(condition.getAsBoolean(), "attente trop longue");
	}
}
