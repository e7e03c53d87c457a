/*
 * Applet front end for an animated phasor display of a series RLC circuit: it lays out a pause
 * button, sliders for frequency, R, L and C, and five checkboxes, and gives an Rlc2 canvas its
 * amplitudes, phases, colours and labels. Slider moves recompute the amplitudes through dataset,
 * and checkbox changes copy their states into the canvas's drawFlag. Both set changed and reset t,
 * so the canvas clears and restarts its trace. The canvas's arrays must exist (init0) before they
 * are filled, and they must be filled before its init computes the first positions.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;

public class Rlc extends Applet implements ActionListener,AdjustmentListener,ItemListener{
	Rlc2 rlcw;
	Button button1;
	Scrollbar f, R, L, C;
	Checkbox Z_check,R_check,L_check,C_check,I_check;
	Panel p1,p2,p3;
	public void init() {
		setLocale(Locale.JAPANESE);
		rlcw=new Rlc2();
		rlcw.init0();
		rlcw.wx=getSize().width;rlcw.wy=getSize().height;
		button1=new Button("Pause");
		// Each slider starts at 30 and, with a visible amount of 1, gives values 10 to 79, so the
		// products used as divisors in dataset are never zero.
		f = new Scrollbar(Scrollbar.HORIZONTAL, 30, 1, 10, 80);
		R = new Scrollbar(Scrollbar.HORIZONTAL, 30, 1, 10, 80);
		L = new Scrollbar(Scrollbar.HORIZONTAL, 30, 1, 10, 80);
		C = new Scrollbar(Scrollbar.HORIZONTAL, 30, 1, 10, 80);
		I_check=new Checkbox("電流のグラフ表示",true);
		R_check=new Checkbox("抵抗のグラフ表示",true);
		L_check = new Checkbox("コイルのグラフ表示",true);
		C_check = new Checkbox("コンデンサのグラフ表示",true);
		Z_check = new Checkbox("インピーダンスのグラフ表示",true);
		button1.addActionListener(this);
		f.addAdjustmentListener(this);R.addAdjustmentListener(this);
		L.addAdjustmentListener(this);C.addAdjustmentListener(this);
		I_check.addItemListener(this);
		R_check.addItemListener(this);
		L_check.addItemListener(this);
		C_check.addItemListener(this);
		Z_check.addItemListener(this);
		p1=new Panel();
		p2=new Panel();
		p2.setLayout(new GridLayout(0,2,0,0));
		p3=new Panel();
		p3.setLayout(new GridLayout(0,1,0,0));
		p2.add(new Label("周波数"));
		p2.add(f);
		p2.add(new Label("抵抗Ｒ"));
		p2.add(R);
		p2.add(new Label("インダクタンスＬ"));
		p2.add(L);
		p2.add(new Label("静電容量Ｃ"));
		p2.add(C);
		p3.add(I_check);
		p3.add(R_check);
		p3.add(L_check);
		p3.add(C_check);
		p3.add(Z_check);
		p1.add(button1);
		p1.add(p2);
		p1.add(p3);
		setLayout(new BorderLayout());
		add("Center",rlcw);
		add("North",new Label("ＲＬＣ直列回路"));
		add("South",p1);
		// Index 0 is the current, with a fixed amplitude of 60; the phase offsets in degrees put
		// ωL 90 ahead of the current and R, and 1/ωC 90 behind them.
		rlcw.A0[0]=60;
		rlcw.isou[0]=0;rlcw.Col[0]=Color.gray;rlcw.title[0]="電流";
		rlcw.isou[1]=0;rlcw.Col[1]=Color.cyan;rlcw.title[1]="Ｒ";
		rlcw.isou[2]=90;rlcw.Col[2]=Color.green;rlcw.title[2]="ωＬ";
		rlcw.isou[3]=-90;rlcw.Col[3]=Color.blue;rlcw.title[3]="1/ωＣ";
		// Must run before rlcw.init, which turns these amplitudes into the first arrow positions.
		dataset();
		rlcw.Col[4]=Color.red;rlcw.title[4]="Ｚ";
		rlcw.init(); rlcw.start(); 
	}	
	public void actionPerformed(ActionEvent e) {
		if(e.getSource()==button1) {
			if(rlcw.stopped) rlcw.start(); else rlcw.stop();
		}
	}
	public void adjustmentValueChanged(AdjustmentEvent evt) {
		dataset();
		// Forces a clear on the next frame and restarts the waveform trace from its left edge.
		rlcw.changed=true;
		rlcw.t=0;
	}
	/**
	 * With all sliders at 30: R=30, ωL=30*30/50=18, 1/ωC=50000/900=55 by integer division, and
	 * Z=(int)hypot(30,18-55)=47.
	 */
	public void dataset(){
		rlcw.A0[1]=R.getValue();
		rlcw.A0[2]=L.getValue()*f.getValue()/50;
		rlcw.A0[3]=50000/(C.getValue()*f.getValue());
		// Z's amplitude, the length of the sum of R, ωL and 1/ωC, for its circle.
		rlcw.A0[4]=(int)Math.hypot(rlcw.A0[1],rlcw.A0[2]-rlcw.A0[3]);
		// The frequency value also becomes the canvas's turning rate, in degrees per unit of t.
		rlcw.omega=f.getValue();
	}
	public void itemStateChanged(ItemEvent evt){
		rlcw.drawFlag[0]=I_check.getState();
		rlcw.drawFlag[1]=R_check.getState();
		rlcw.drawFlag[2]=L_check.getState();
		rlcw.drawFlag[3]=C_check.getState();
		rlcw.drawFlag[4]=Z_check.getState();
		rlcw.changed=true;
		rlcw.t=0;
	}
}
