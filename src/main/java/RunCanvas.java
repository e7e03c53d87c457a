/*
 * A background thread calls drawCanvas about every 30 ms onto one image created on first use, then
 * asks AWT to repaint, which copies that image to the screen.
 */
import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

// A canvas that animates itself: anim runs the loop, which draws each frame on an off-screen
// image that keeps its content from one frame to the next.
abstract class RunCanvas extends Canvas implements Runnable{
	Thread anim;
	BufferedImage offImage;
	ExGraphics offGraphics;
	public abstract void drawCanvas(ExGraphics g);
	public void run(){
		for(;;){
			// The canvas has no size until it is laid out.
			if(offImage==null && getWidth()>0 && getHeight()>0){
				// The image is built once, at the first non-zero size, and is never resized
				// afterwards.
				offImage=new BufferedImage(getWidth(),getHeight(),BufferedImage.TYPE_INT_RGB);
				Graphics2D g=offImage.createGraphics();
				// clearRect on the image fills with this colour.
				g.setBackground(getBackground());
				offGraphics=new ExGraphics(g);
			}
			if(offImage!=null){drawCanvas(offGraphics);repaint();}
			try{Thread.sleep(30);}catch(InterruptedException e){return;}
		}
	}
	public void paint(Graphics g){
		if(offImage!=null) g.drawImage(offImage,0,0,this);
	}
	/**
	 * Skips the default background clear before painting, so frames do not flicker.
	 */
	public void update(Graphics g){
		paint(g);
	}
}
