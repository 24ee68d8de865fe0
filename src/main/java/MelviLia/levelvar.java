/*
 * Each construction rebuilds two 16-entry static tables. bg_ratio falls by 0.02 per index and
 * gameplay_ratio by 0.04, so index 15 gives 0.7 and 0.4.
 */
package MelviLia;

public class levelvar {


public static float bg_ratio[];
public static float gameplay_ratio[];
public static int curr_level;

levelvar(){

bg_ratio=new float[16];
gameplay_ratio=new float[16];

for(float i=0;i<16;i++)
{
float m=.020f;
float n=.040f;

bg_ratio[(int)i]=1-(m*i);
gameplay_ratio[(int)i]=1-(n*i);

Float.toString(bg_ratio[(int)i]);
}
}

}
