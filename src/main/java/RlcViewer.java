// Stands in for the applet viewer: hosts the Rlc applet in a Frame at the size an applet tag
// would give it, calls init() and start(), and ends the program when the window is closed.
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class RlcViewer{
	public static void main(String[] args){
		open();
	}
	/**
	 * Returns the started applet so tests can drive it. init runs before pack so that the frame is
	 * sized around whatever init adds.
	 */
	static Rlc open(){
		Rlc applet=new Rlc();
		applet.setSize(600,400);
		applet.setPreferredSize(new Dimension(600,400));
		Frame frame=new Frame("Rlc");
		frame.add(applet);
		frame.addWindowListener(new WindowAdapter(){
			// Closing the window ends the whole JVM, not just this frame.
			public void windowClosing(WindowEvent e){System.exit(0);}
		});
		applet.init();
		frame.pack();
		frame.setVisible(true);
		// start comes last, once the frame is showing.
		applet.start();
		return applet;
	}
}
