/*
 * Main window: it shares one Context between the drawing panel and the tool bar, and lays out a
 * menu bar at the top, the tools on the left and the panel in the center. PanneauQuit closes it on
 * Escape or Q. main shows it full screen, and it is disposed when focus leaves for another
 * application.
 */
package syveLia.Main;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.io.File;
import java.io.IOException;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRootPane;
import javax.swing.UIManager;
import javax.swing.filechooser.FileSystemView;

import syveLia.Control.PanneauQuit;
import syveLia.Shape.Shape;

public class Fenetre extends JFrame implements WindowFocusListener { 
	/**
	 * Fields are set in declaration order, so ctx must come first; pan and outils receive it and
	 * would otherwise get null.
	 */
	private Context ctx = new Context(50,50, Color.blue, Shape.Rect); 
	public Panneau pan = new Panneau(ctx);
	private Outils outils = new Outils(ctx);
	
	
	public Fenetre(){
		
		// If this look and feel can't be loaded, the trace is printed and the default look stays.
		try {
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");}
		catch (Exception e)
			{e.printStackTrace(); }
	
		addWindowFocusListener(this);
		
		setUndecorated(true);
		getRootPane().setWindowDecorationStyle(JRootPane.NONE);
		
		setTitle("Animation"); 

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		final Insets screenInsets = toolkit.getScreenInsets(getGraphicsConfiguration());
		final Dimension screenSize = toolkit.getScreenSize();
		// The usable area is the screen minus its insets; e.g. a 1920x1080 screen with a 40 pixel
		// bottom bar gives 1920x1040 at (0,0).
		final int width = (int) (screenSize.getWidth() - screenInsets.left - screenInsets.right);
		final int height = (int) (screenSize.getHeight() - screenInsets.top - screenInsets.bottom);
		final int x = screenInsets.left;
		final int y = screenInsets.top;
		Dimension dim = new Dimension(width, height );

		setSize(dim);
		setLocation( x, y );

		setDefaultCloseOperation(EXIT_ON_CLOSE);
		// This recenters the window on screen and replaces the position set just above.
		setLocationRelativeTo(null);
		
		new PanneauQuit(this);
		
		JMenuBar Barre = new JMenuBar();
		JMenu Menu1 = new JMenu("Fichier");
		JMenu Menu2 = new JMenu("Édition");
		JMenu Menu3 = new JMenu("Affichage");
		Menu1.setMargin(new Insets(5, 8, 5, 8));
		Menu2.setMargin(new Insets(5, 8, 5, 8));
		Menu3.setMargin(new Insets(5, 8, 5, 8));
		
		JMenuItem Item1 = new JMenuItem("Ouvrir");
		File tempFile = null;
		// A temporary path is used only to ask the system file view for an icon for the Open item,
		// then deleted. If the file can't be created, the message is printed and the item has no
		// icon.
		try {
		    tempFile = File.createTempFile("MyFile", "");
		    tempFile.mkdir();
		    FileSystemView view = FileSystemView.getFileSystemView();
		    Icon icon = view.getSystemIcon(tempFile);
		    Item1.setIcon(icon);
		    tempFile.delete();
		} catch (IOException ex) {
		    System.err.println("Cannot create temp file: " + ex.getMessage());
		}
		
		
		Menu1.add(Item1);
		
		Barre.add(Menu1);
		Barre.add(Menu2);
		Barre.add(Menu3);
		
		getContentPane().add(Barre, BorderLayout.NORTH);
		
		getContentPane().add(pan, BorderLayout.CENTER);
		getContentPane().add(outils, BorderLayout.WEST);
		
		// Shown only after all components are added, so the first layout includes them.
		setVisible(true);
		
	}
	
	
	public static void main(String[] args) {

		Fenetre frame = new Fenetre();
		GraphicsEnvironment environment = GraphicsEnvironment.getLocalGraphicsEnvironment();
	    GraphicsDevice device = environment.getDefaultScreenDevice();
	    
	    device.setFullScreenWindow(frame);
		
	}


	@Override
	public void windowGainedFocus(WindowEvent e) {
	}


	@Override
	public void windowLostFocus(WindowEvent e) {
		if (e.getOppositeWindow() == null)  //On ne ferme que si le focus part vers un autre programme
			dispose();
		
	}
	
}
