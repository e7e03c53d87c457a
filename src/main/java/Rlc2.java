/*
 * Canvas that animates the circuit's phasors and traces their vertical components as waveforms.
 * Each drawCanvas call erases the previous arrows by painting them in the background colour,
 * leaves a dot for each enabled quantity, redraws the axes and circles, advances t, and then draws
 * the arrows at the new angle. The Z arrow is the vector sum of the R, ωL and 1/ωC arrows.
 */
import java.awt.Color;

class Rlc2 extends RunCanvas{
	int theta;
	int a=70;
	int x0,y0,x02;
	int omega=30,r=4;
	double dt=0.1,t;
	boolean stopped = true,changed=true;
	int x[], y[];
	int A0[];
	int isou[];
	Color Col[];
	String title[];
	boolean drawFlag[];	
	int wx,wy;
	public void init0(){
		setSize(wx,wy);
		x=new int[5]; y=new int[5];
		A0=new int[5];
		isou=new int[5];
		Col=new Color[5];
		title=new String[5];
		drawFlag=new boolean[5];
	}
	public void init() {
		setBackground(Color.black);
		t = 0;  theta = 0;
		// The phasor diagram is centred at (70,70), and the waveform plot's origin is at x=160.
		x0=a; y0=a; x02=a*2+20; // 描画座標の補正値を算出
		for(int i=0;i<=3;i++){
			x[i] = (int) (A0[i]*Math.cos((theta + isou[i])/ 180.0 * Math.PI));  // ｘ座標値
			y[i] = (int) (A0[i]*Math.sin((theta + isou[i])/ 180.0 * Math.PI));  // ｙ座標値
			drawFlag[i]=true;
		}
		x[4]=x[1]+x[2]+x[3];y[4]=y[1]+y[2]+y[3]; // 負荷の値
		drawFlag[4]=true;
}
	public void drawCanvas(ExGraphics g){
// 画像の初期化
		g.setColor(this.getBackground());
		if(changed){g.clearRect(0,0,600,200);changed=false;}
		for(int i=0;i<=4;i++){
//  指針の根元からの値を描く
			g.drawString(title[i],x0+x[i]-5,y0-y[i]);
			g.drawArrow(x0,y0,x0+x[i],y0-y[i],10);
//  指針の先のみの軌跡を描く
			g.fillOval(x02+((int) (t*10)),y0-y[i],r,r);
		}
		for(int i=0;i<=4;i++){
			if(drawFlag[i]){
				g.setColor(Col[i]);
//  計測器の軌跡を描く
				g.fillOval(x02+((int) (t*10)),y0-y[i],2,2);
			}
		}
		frame(g);
		// t wraps at 36, so the trace offset t*10 stays within 0 to 360 pixels of the 370-pixel
		// axis; with omega at 30, each 0.1 step turns the arrows by 3 degrees.
		t += dt;  if(t>36) t-=36;
		theta = (int) (omega * t);
		for(int i=0;i<=3;i++){
			x[i] = (int) (A0[i]*Math.cos((theta + isou[i])/ 180.0 * Math.PI));  // ｘ座標値
			y[i] = (int) (A0[i]*Math.sin((theta + isou[i])/ 180.0 * Math.PI));  // ｙ座標値
		}
		x[4]=x[1]+x[2]+x[3];y[4]=y[1]+y[2]+y[3]; // 負荷の値
		for(int i=0;i<=4;i++){
			g.setColor(Col[i]);
//  指針を描く
			g.drawString(title[i],x0+x[i]-5,y0-y[i]);
			g.drawArrow(x0,y0,x0+x[i],y0-y[i],10);
			if(drawFlag[i]) g.fillOval(x02+((int) (t*10)),y0-y[i],r,r);
		}
	}
	//  計測器の枠を描く
	public void frame(ExGraphics g){
		g.setColor(Color.lightGray);
		g.drawLine(5,y0,x0*2-5,y0); // ｘ軸
		g.drawLine(x0,5,x0,y0*2-5); // ｙ軸
		g.drawLine(x02,y0,x02+370,y0); // ｘ軸
		g.drawLine(x02,5,x02,y0*2-5); // ｙ軸
		for(int i=0;i<=4;i++){
			g.setColor(Col[i]);
			g.drawOval(x0 - A0[i], y0 - A0[i], A0[i]*2, A0[i]*2); // 円
			g.drawLine(x02+370+5,10+i*10,x02+370+20,10+i*10);
			g.drawString(title[i],x02+370+25,15+i*10);
		}
	}
	public void start() {
		if (stopped) {
			if (anim == null) anim = new Thread(this);
			anim.start();
			stopped = false;
		}
	}
	public void stop() {
		// anim is cleared so that start builds a new thread, because a thread cannot be started a
		// second time.
		anim.stop(); anim = null; stopped = true;
	}
}
