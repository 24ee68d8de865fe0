/*
 * Tracks a numbered blast and its countdown; set restarts the countdown at 5.
 */
package MelviLia;

public class Blast
{
  int  no;
  byte count;
  public Blast(int _no, int _clr)
  {
    // The constructor takes the count from its second argument.
    no=_no;
    count=(byte)_clr;
  }
  public void set(int _no)
  {
    no=_no;
    count=5;
  }
}
