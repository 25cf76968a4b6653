/*
 * Plain pen sample holding position, pressure, tilt, erase bits, a repeat count and a drawn
 * radius. A radius of -1 marks a point not yet drawn; Invalid resets a point to that state, and
 * the constructor calls it. This class links to no neighbours, so getNext and getPrev return null.
 */
package android.view;

/** @hide */
public class PWInputPoint {
    public static final String TAG = "PWInputPoint";

    public int x;
    public int y;
    public int action;
    public float press;
    public int tiltx;
    public int tilty;
    public int erasing;
    public int repeat;
    public int radus;

    public PWInputPoint() {
        Invalid();
    };

    public int getRadus(){ return(radus); }

    public int getAction(){return action; }
    public float getPress(){return press;}
    /**
     * Only bit 0 of erasing counts, so 3 is erasing but 2 is not.
     */
    public boolean isErase(){ return( (erasing&1) == 1); }
    public void Invalid(){
        radus = -1;
        repeat = 0;
    }
    public boolean isDrawed(){ return(radus != -1);}
    public PWInputPoint getNext(){return null;}
    public PWInputPoint getPrev(){return null;}
    /**
     * Rounds to the nearest integer for non-negative radii: 2.4 becomes 2 and 2.5 becomes 3.
     */
    public void setRadus(float radus) { this.radus = (int) (radus + 0.5f); }
    public void setRadus(int radus) { this.radus = radus; }
    /**
     * Radii below 2, including the unset -1, are reported as 0; for example, 1 gives 0 and 5 gives
     * 5.
     */
    public int getFixRadus(){ return( (radus<2)? 0: radus); }
    public boolean isRadusSet() { return( radus >= 0); }
    public boolean isSamePosition(PWInputPoint p) { return (x == p.x && y == p.y);}

    public void setPrivData(int dat){}
    public int  getPrivData(){ return(0);}

    public int getX(){ return( x ); }
    public int getY(){ return( y ); }
    public int getTiltX(){ return( tiltx ); }
    public int getTiltY(){ return( tilty ); }
    /**
     * The delay in milliseconds is held in the repeat field.
     */
    public int getDelayMs(){ return repeat; }
}
