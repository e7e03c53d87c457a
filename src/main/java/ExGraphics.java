/*
 * Forwards each drawing call unchanged to the wrapped Graphics. drawArrow draws a shaft and two
 * barbs worked out from the shaft's own direction, so repeating a call hits exactly the same
 * pixels.
 */
import java.awt.Color;
import java.awt.Graphics;

// Hands on to a Graphics the calls Rlc2 makes, and adds drawArrow.
class ExGraphics{
	Graphics g;
	ExGraphics(Graphics g){this.g=g;}
	public void setColor(Color c){g.setColor(c);}
	public void clearRect(int x,int y,int w,int h){g.clearRect(x,y,w,h);}
	public void drawString(String s,int x,int y){g.drawString(s,x,y);}
	public void drawLine(int x1,int y1,int x2,int y2){g.drawLine(x1,y1,x2,y2);}
	public void drawOval(int x,int y,int w,int h){g.drawOval(x,y,w,h);}
	public void fillOval(int x,int y,int w,int h){g.fillOval(x,y,w,h);}
	// A line from (x1,y1) to (x2,y2), with two barbs of size pixels at (x2,y2).
	public void drawArrow(int x1,int y1,int x2,int y2,int size){
		g.drawLine(x1,y1,x2,y2);
		// This is the angle pointing from the tip back to the start. For (10,50) to (60,50) with
		// size 10 it is pi, so the barbs end at (51,45) and (51,55).
		double back=Math.atan2(y1-y2,x1-x2);
		for(int s=-1;s<=1;s+=2){
			double a=back+s*Math.PI/6;
			g.drawLine(x2,y2,x2+(int)Math.round(size*Math.cos(a)),y2+(int)Math.round(size*Math.sin(a)));
		}
	}
}
