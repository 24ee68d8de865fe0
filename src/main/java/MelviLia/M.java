/*
 * Keeps global state shared through static fields. It holds the screen identifiers that GameScreen
 * takes and the speed presets. Speed is the live value that the other speeds are copied into, and
 * NormalSpeed is initialised from Speed's starting value of 2.
 */
package MelviLia;

public class M
{
  public static boolean setValue=true;
  public static boolean BackValue=true;
  public static final byte GameLogo = 0;
  public static final byte GameMenu = 1;
  public static final byte GameLevel = 2;
  public static final byte GamePlay = 3;
  public static final byte GameAbout = 4;
  public static final byte GameStart = 5;
  public static final byte GamePause = 6;
  public static final byte GameHelp = 7;
  public static final byte GameOver = 8;
  public static final byte GameComp = 9;
  public static final byte Gameloading = 10;
  public static final byte GameComp30 = 11;
  public static final byte GameWorld =12;
  public static final byte Check = 13;
  
  
  /**
   * Current screen, one of the constants above; it starts on the logo.
   */
  public static byte GameScreen = GameLogo;
  public static byte Speed = 2;
  public static byte NormalSpeed = Speed;
  public static byte SlowSpeed = 1;
  public static byte ReverseSpeed = -1;
  public static byte OverSpeed = 25;
  public static byte Freeze=0;
  public static float incFill=40.0f;
  
  public static byte WorldofLevels =0;
  
  public static int resumeCounter = 0;
  
  
}
