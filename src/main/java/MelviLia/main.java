/*
 * Runs a game on a full-screen MIDP canvas in which a chain of coloured balls follows a path drawn
 * from an image while the player aims from the screen centre. At start it loads every image, sound
 * and saved score. After that, run() repaints about every 50 ms, and M.GameScreen decides which
 * screen paint draws and which handler gets each key, press and release. Menu, world picker, level
 * grid, loading and congratulation screens are drawn here; play, ready, pause and result screens
 * go to a game object built when a level is picked. A pointer press only sets highlight fields
 * such as mMenuSel, sel, levelmenu, leftar and rightar, and the matching release does the action.
 * reset() rebuilds the level path before retry() refills the shared ball, blast and star pools, so
 * later code can rely on both.
 */
package MelviLia;

import java.util.Hashtable;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

/**
 * Canvas that owns all shared game state; its run() method is the repaint loop, and the game
 * object reaches back into these fields through the reference it is given.
 */
public class main extends Canvas implements Runnable {
	MIDlet mid;
	boolean press_left = false, press_right = false;
	/**
	 * Screen size in pixels, replaced by the real canvas size in the constructor; every centred or
	 * corner position is derived from these two values.
	 */
	float TX = 640, TY = 360;
	game mGame;
	Display dis;
	Random mRand = new Random();
	/**
	 * Frame counter used as a timer by the logo, loading and menu screens; handlers set it back to
	 * 0 before a timed screen starts.
	 */
	int count = 0, count2 = 0;
	/**
	 * scal moves by scalS each menu frame and turns back above 1 and below 0.5, so it swings
	 * between about 0.5 and 1.
	 */
	float scal = 1, scalS = 0.04f;
	int countan;
	/**
	 * Path points for the current level, filled by getArr from the level's path image.
	 */
	Pixel mPixel[];
	/**
	 * Fixed pools of 120 balls, blasts and stars, made once in init and reused by retry for every
	 * level.
	 */
	Ball mBall[];
	Blast mBlast[];
	Zombie mZombie = new Zombie(this);
	StarAnimation mStarAni[];
	boolean isGameLoad = true;
	/**
	 * Number of ball colours in play, set by setPower; new ball colours are drawn from 0..noColor
	 * - 1.
	 */
	int noColor;

	Image[][] mTex_Ball;
	Image[] mTex_Font;
	Image[] mTex_levellock;
	Image[] mTex_Blast;
	Image[] mTex_StarAni;
	Image[] mTex_LvlStar;
	Image[] mTex_Zombie;
	Image mTex_BG;
	Image[] mTex_Gun;
	Image mTex_Pause;
	Image mTex_GameBG;
	Image mTex_Splash;
	Image mTex_HelpScr;
	Image mTex_Aboutus;
	Image mTex_Splash1;
	Image mTex_Play;
	Image mTex_PauseBtn;
	Image mTex_Score;
	Image mTex_Level;
	Image mTex_Fill;
	Image mTex_Fillbar;
	Image mTex_CenterStar;
	Image mTex_Exit;
	Image mTex_Sel;
	Image mTex_Comp;
	Image mTex_Over;
	Image mTex_Star;
	Image mTex_Loading;
	Image[] mTex_Button;
	Image[] mTex_Back;
	Image[] mTex_Tap;
	Image targetico;
	/**
	 * Highlight code for the current screen; 0 means nothing is highlighted and 500 marks the back
	 * button as pressed.
	 */
	int mMenuSel = 0;
	/**
	 * Distance between neighbouring balls when the chain is laid out.
	 */
	final int mGap = 15;
	int unlockLevel;
	int mScore, mLevel = 1;
	/**
	 * fillBar is set back to 1 on every retry.
	 */
	float fillBar = 1, pauseX = 1.3f, pauseVx = -0.1f;
	LevelDetail[] mLD;
	/**
	 * Highest cleared level, read from storage; a level L can be played when L - 1 <= clearLevel.
	 */
	int clearLevel = 10;
	public Image img_fontstrip;

	Image[] leftarrow;
	Image[] rightarrow;
	/**
	 * Set to 1 while an arrow of the world picker is pressed, so GameWorld draws that arrow moved
	 * 10 pixels inward.
	 */
	int leftar, rightar;
	Image[] mImg_world;
	Image mImg_world_lock;
	/**
	 * 1 while the world picture is pressed, which makes GameWorld outline it in yellow.
	 */
	int sel;
	/**
	 * Offset added to each path point in getArr; its value depends on the level.
	 */
	int xpos = 20, ypos = 15;
	/**
	 * Aim angle written by check_anglepoints and by FIRE on the ready screen.
	 */
	public int angle = 0;
	int ball_pointerx = 0, ball_pointery = 0;
	public int slider_move = 0;
	/**
	 * starcount is the stored star total over the levels before the chosen world: levels 1 to 10
	 * for world 1 and levels 1 to 20 for world 2.
	 */
	int starcount, xxpos, yypos;
	ZuluxDb db;
	int disx = 100, dixy = 100, InitIconX = 85;
	int InitIconY = 90, InitIconInc = 100;
	int unLockLevel = 10;

	/**
	 * Highlighted slot in the level grid, 1 to 10 from top left row by row; 0 means none, and
	 * HandleLevel2 sets it to -1.
	 */
	int levelmenu;
	Image path1, path2, dotpath;

	Player midiPlayer = null;
	int totalstar;
	Image Cong;
	/**
	 * Frame counter for the collect message on a locked world; setting it to 0 shows the message
	 * for another 100 frames.
	 */
	int worldCollectCount;
	int overCollectCount;
	/**
	 * Set to 1 when the next-level button is used without the stars needed to leave a world.
	 */
	int showOverCollect;
	CenterBall mCB;
/**
 * Effect players: index 0 is made from blast.wav and index 1 from star.wav.
 */
public Player[] soundplay;
	/**
	 * Vertical position used for the whole row of buttons on the result screens.
	 */
	int overButtonY = 202;
	/**
	 * Holds the boolean that platformRequest returns.
	 */
	boolean mustExit;

	/**
	 * Builds the canvas, loads everything through init and starts on the logo screen; an exception
	 * from init is swallowed, so the canvas still comes up with whatever was loaded.
	 */
	public main(MIDlet midlet) {

		mid = midlet;
		// Full-screen mode has to be set before the size is read; otherwise TX and TY would hold
		// the smaller normal-mode size.
		this.setFullScreenMode(true);
		TX = getWidth();
		TY = getHeight();
		db = new ZuluxDb();
		// The world picker always starts on the first world.
		M.WorldofLevels = 0;
		// mCB has to exist before init, because init calls reset, and retry then writes mCB.tPower
		// and calls mCB.ResetBall.
		mCB = new CenterBall(this);
		try {
			init();

		} catch (Exception e) {
		}
		// This screen is set last, so paint starts at the logo whatever happened during loading.
		M.GameScreen = M.GameLogo;
	}

	/**
	 * Loads every image and sound, builds the fixed pools of balls, blasts and stars, and reads
	 * saved progress. Any exception but a sound's stops loading at that point, leaving later fields
	 * null.
	 */
	void init() {
		int i = 0;
		try {
			img_fontstrip = add("fontstrip.png");
			mTex_GameBG = add("gamebg1.jpg");
			// The background has two references to one image; getArr copies mTex_BG back into
			// mTex_GameBG on each level build.
			mTex_BG = mTex_GameBG;
			mTex_Splash = add("mano.png");
			mTex_Splash1 = add("splash.jpg");

			targetico = add("ball04.png");
			// Eight button images, named BUTTON0.png to BUTTON7.png.
			mTex_Button = new Image[8];
			for (i = 0; i < mTex_Button.length; i++) {
				mTex_Button[i] = add("BUTTON" + i + ".png");
			}
			mTex_Sel = add("buttonse.png");

			
			mTex_PauseBtn = add("pouse.png");
			mTex_Score = add("score.png");

			mTex_Level = add("level.png");
			mTex_Exit = add("closese.png");
			mTex_Play = add("playse.png");

			mTex_Comp = add("levelcompleted.png");
			mTex_Over = add("levelfailed.png");
			mTex_Pause = add("resume.png");
			mTex_Back = new Image[2];
			mTex_Back[0] = add("back.png");
			mTex_Back[1] = add("backse.png");

			mTex_levellock = new Image[2];
			mTex_levellock[0] = add("levellock.png");
			mTex_levellock[1] = add("levelse.png");
			mTex_Aboutus = add("aboutus.png");
			mTex_HelpScr = add("help.png");
			mTex_LvlStar = new Image[2];
			mTex_LvlStar[0] = add("levelstar.png");
			mTex_LvlStar[1] = add("levelstar1.png");

			mTex_Tap = new Image[1];
			mTex_Tap[0] = add("play.png");
			mTex_CenterStar = add("centerstar.png");
			moregame = new Image[2];
			moregame[0] = add("more1.png");
			moregame[1] = add("more2.png");

			mTex_Blast = new Image[5];
			for (i = 0; i < mTex_Blast.length; i++) {
				mTex_Blast[i] = add("blast" + i + ".png");
			}

			dotpath = add("smoke.png");
			mTex_Fill = add("barseek.png");

			mTex_Fillbar = add("bar.png");
			mTex_Star = add("star.png");

			mTex_Loading = add("loading.png");
			mTex_StarAni = new Image[6];
			for (i = 0; i < mTex_StarAni.length; i++) {
				mTex_StarAni[i] = add("stars" + i + ".png");
			}

			// Splits anistar.png into eight frames; if that file is missing the call throws, and
			// none of the images after this point get loaded.
			Zombie();
			// 15 ball colours with 3 animation frames each, named A0..A2 through O0..O2. Only the
			// first noColor colours are used in a level.
			mTex_Ball = new Image[15][3];
			for (i = 0; i < 3; i++) {
				mTex_Ball[0][i] = add("A" + i + ".png");
			}
			for (i = 0; i < 3; i++) {
				mTex_Ball[1][i] = add("B" + i + ".png");
			}
			for (i = 0; i < 3; i++) {
				mTex_Ball[2][i] = add("C" + i + ".png");
			}
			for (i = 0; i < 3; i++) {
				mTex_Ball[3][i] = add("D" + i + ".png");
			}
			for (i = 0; i < 3; i++) {
				mTex_Ball[4][i] = add("E" + i + ".png");
			}
			for (i = 0; i < 3; i++) {
				mTex_Ball[5][i] = add("F" + i + ".png");
			}
			for (i = 0; i < 3; i++) {
				mTex_Ball[6][i] = add("G" + i + ".png");
			}
			for (i = 0; i < 3; i++) {
				mTex_Ball[7][i] = add("H" + i + ".png");
			}
			for (i = 0; i < 3; i++) {
				mTex_Ball[8][i] = add("I" + i + ".png");
			}
			for (i = 0; i < 3; i++) {
				mTex_Ball[9][i] = add("J" + i + ".png");
			}
			for (i = 0; i < 3; i++) {
				mTex_Ball[10][i] = add("K" + i + ".png");
			}
			for (i = 0; i < 3; i++) {
				mTex_Ball[11][i] = add("L" + i + ".png");
			}
			for (i = 0; i < 3; i++) {
				mTex_Ball[12][i] = add("M" + i + ".png");
			}
			for (i = 0; i < 3; i++) {
				mTex_Ball[13][i] = add("N" + i + ".png");
			}
			for (i = 0; i < 3; i++) {
				mTex_Ball[14][i] = add("O" + i + ".png");
			}

			mTex_Gun = new Image[3];
			mTex_Gun[0] = add("gun.png");
			mTex_Gun[1] = add("start.png");
			mTex_Gun[2] = add("end.png");
			leftarrow = new Image[1];
			rightarrow = new Image[1];
			leftarrow[0] = add("leff.png");
			rightarrow[0] = add("right.png");
			mImg_world = new Image[3];
			mImg_world[0] = add("GameWorld_w1.png");
			mImg_world[1] = add("GameWorld_w2.png");
			mImg_world[2] = add("GameWorld_w3.png");
			mImg_world_lock = add("GameWorld_wlock.png");
			Cong = add("congra.png");
		

		// Image for the message shown over a locked world.
		collect = add("collect.png");
			// sound; a player the phone can't make is left out, and loading goes on without it
			try {
			 midiPlayer = Manager.createPlayer(getClass()
					.getResourceAsStream("/ingame.mid"), "audio/midi");
			 
			// Effect players are created only after the music player is created; if any creation
			// fails, the rest of this block is skipped.
			soundplay = new Player[2];
			soundplay[0] = Manager.createPlayer(getClass()
					.getResourceAsStream("/blast.wav"),"audio/x-wav");

			 soundplay[1] = Manager.createPlayer(getClass()
					.getResourceAsStream("/star.wav"),"audio/x-wav");
			} catch (Exception e) {
			}
			// Each pool holds 120 slots; retry places every ball again, so these first positions
			// and colours are only defaults.
			mBall = new Ball[120];
			for (i = 0; i < mBall.length; i++) {
				// Colour here is taken modulo 4 because noColor is not yet set; retry() recolours
				// every ball once the level is known.
				mBall[i] = new Ball(i * -10,
						Math.abs(mRand.nextInt() % 4));
			}
			mBlast = new Blast[120];
			for (i = 0; i < mBlast.length; i++) {
				mBlast[i] = new Blast(-1, 0);
			}

			mStarAni = new StarAnimation[120];
			for (i = 0; i < mStarAni.length; i++) {
				mStarAni[i] = new StarAnimation();
			}
			// When READ_db returns 0, the store gets its first rows, and only after that does this
			// code read level, score and star values from it.
			if (db.READ_db() == 0) {
				db.INSERT_db("1");
				db.INSERT_LEVEL("0");
				db.writeStar();
				db.writeScore();
			}
			// Sets the highest cleared level, which the level grid and the level pickers use to
			// decide which levels are open.
			clearLevel = db.READ_LEVEL();
			// Thirty level records; index i holds the stored high score and star count of level i
			// + 1.
			mLD = new LevelDetail[30];
			for (i = 0; i < mLD.length; i++) {
				mLD[i] = new LevelDetail();
				mLD[i].highScore = db.Read_Score(i + 1);
				mLD[i].stars = db.Read_Star(i + 1);
			}
			// Builds the path and the ball chain for the starting level so the pools are ready
			// before any screen uses them.
			reset();

		} catch (Exception e) {
			System.out.println("img err =" + e);
		}
	}

	// Add texture
	Image add(String ID) {
		try {
			return Image.createImage("/" + ID);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Prepares mLevel for play: the path comes first, then retry puts the chain and the pools back
	 * to their starting state.
	 */
	void reset() {

		// getArr replaces mPixel, so it must run before anything walks the path.
		getArr();

		retry();

	}

	/**
	 * Restarts the current level without rebuilding its path: recolours and respaces all balls,
	 * clears blasts and stars, resets the centre ball, speed, fill bar, the object in mZombie and
	 * score.
	 */
	void retry() {

		try {
			// setPower must come first, because the ball colours below are drawn modulo noColor.
			setPower();

			int i;

			for (i = 0; i < mBall.length; i++) {
				// Balls start mGap apart at negative positions, so the chain enters one after
				// another. Math.abs of nextInt % noColor stays in 0..noColor - 1; with noColor 5
				// the colours are 0 to 4.
				mBall[i].set(i * -mGap, Math.abs(mRand.nextInt() % noColor));
			}
			for (i = 0; i < mBlast.length; i++) {
				// Passes -1 to every blast slot.
				mBlast[i].set(-1);
			}
			for (i = 0; i < mStarAni.length; i++) {
				// Stars are moved to (-100, -100), off screen, so no old star is drawn when the
				// level starts.
				mStarAni[i].set(-100, -100, 0, 0, 0);
			}
			mCB.ResetBall();
			// Gives M.Speed the value of M.NormalSpeed again on every retry.
			M.Speed = M.NormalSpeed;
			fillBar = 1;
			mZombie.init();
			mScore = 0;

		} catch (Exception e) {

			System.out.println("eeeeeeeeeee" + e);

		}
	}

	/**
	 * Difficulty per level: noColor is how many colours appear, tPower goes to the centre ball and
	 * M.incFill sets the fill step. Levels 22 and above, and any level outside the listed cases,
	 * take the default row.
	 */
	void setPower() {
		try {
			// For example, level 12 takes the 11 to 13 row: six colours, tPower 7 and an incFill
			// of 2.5.
			switch (mLevel) {
			case 1:
			case 2:

				noColor = 4;
				mCB.tPower = 5;
				M.incFill = 5;
				break;

			case 3:
			case 4:
			case 5:

				noColor = 5;
				mCB.tPower = 4;
				M.incFill = 4.5f;
				break;

			case 6:
			case 7:
			case 8:

				noColor = 5;
				mCB.tPower = 5;
				M.incFill = 3.5f;
				break;

			case 9:
			case 10:

				noColor = 6;
				mCB.tPower = 6;
				M.incFill = 3;
				break;

			case 11:
			case 12:
			case 13:

				noColor = 6;
				mCB.tPower = 7;
				M.incFill = 2.5f;
				break;
			case 14:
			case 15:
			case 16:
			case 17:
				noColor = 6;
				mCB.tPower = 6;
				M.incFill = 2f;
				break;
			case 18:
			case 19:
			case 20:
			case 21:
				noColor = 6;
				mCB.tPower = 7;
				M.incFill = 1.5f;
				break;

			default:
				noColor = 7;
				mCB.tPower = 8;
				M.incFill = 1;
				break;
			}

		} catch (Exception e) {

			System.out.println("ll  " + e);

		}
	}

	// Get Float Random Value
	float getRandm(float start, float end) {
		end = end - start;
		end = mRand.nextFloat() * end;

		return (end + start);
	}

	/**
	 * Builds mPixel for mLevel by reading the image named path plus the level number, such as
	 * path7.png. It walks the coloured pixels twice: getPixel counts the steps so the array gets
	 * its size, then this loop walks again and stores each point. Errors are printed and
	 * swallowed, which leaves mPixel as far as it was filled.
	 */
	void getArr() {

		try {

			mTex_GameBG = mTex_BG;
			int x = 0, y = 0, mTotalPixel = 0;
			System.out.println("mLevel  =  " + mLevel);

			Image img = add(("path") + mLevel + (".png"));

			// The first walk only counts points; mTotalPixel then starts again at 0 and is used as
			// the write index for the second walk.
			mTotalPixel = getPixel(img);
			mPixel = new Pixel[mTotalPixel];
			mTotalPixel = 0;

			int width = img.getWidth();
			int height = img.getHeight();

			int pix[] = new int[width * height];
			// getRGB gives one packed ARGB int per pixel, row by row, so pixel (x, y) is at y *
			// width + x.
			img.getRGB(pix, 0, width, 0, 0, width, height);

			y = 0;
			x = 0;
			int mcolor;
			// Find the first row where the path starts
			for (y = 0; y < img.getHeight(); y++) {
				// Only column 0 is checked: the first row whose left pixel is not zero is where
				// the path begins. If there is no such row, y ends at the image height and the
				// walk below does not run.
				mcolor = pix[(y * width)];
				if (mcolor != 0)
					break;
			}

			x = 0;
			// Follow the path: each pixel's color gives the direction of the next step
			while (mTotalPixel < mPixel.length && img.getWidth() > x
					&& img.getHeight() > y) {
				mcolor = pix[(y * width) + x];

				if (mcolor == 0) {
					break;
				}

				// Each channel is treated only as on or off, so any shade still picks one of eight
				// directions.
				int R = (mcolor >> 16) & 0xFF;
				int G = (mcolor >> 8) & 0xFF;
				int B = (mcolor) & 0xFF;

				// The offset depends only on mLevel, so every point of a level gets the same
				// shift; a level without a case keeps the previous values.
				switch (mLevel) {
				case 1:
					xpos = 20;
					ypos = 15;

					break;
				case 2:
					xpos = 20;
					ypos = 10;
					break;
				case 3:
					xpos = 20;
					ypos = 15;
					break;
				case 4:
					xpos = 20;
					ypos = 0;
					break;
				case 5:
					xpos = 15;
					ypos = 10;
					break;
				case 6:
					xpos = 45;
					ypos = 15;
					break;
				case 7:
					xpos = 30;
					ypos = 10;
					break;
				case 8:
					xpos = 20;
					ypos = 0;
					break;
				case 9:
					xpos = 25;
					ypos = 10;
					break;
				case 10:
					xpos = 25;
					ypos = 5;
					break;
				case 11:
					xpos = 40;
					ypos = 0;
					break;
				case 12:
					xpos = 40;
					ypos = 0;
					break;
				case 13:
					xpos = 40;
					ypos = 0;
					break;
				case 14:
					xpos = 40;
					ypos = 0;
					break;
				case 15:
					xpos = 40;
					ypos = 0;
					break;
				case 16:
					xpos = 50;
					ypos = 0;
					break;
				case 17:
					xpos = 40;
					ypos = 0;
					break;
				case 18:
					xpos = 40;
					ypos = 20;
					break;
				case 19:
					xpos = 50;
					ypos = 0;
					break;
				case 20:
					xpos = 50;
					ypos = 0;
					break;
				case 21:
					xpos = 40;
					ypos = 0;
					break;
				case 22:
					xpos = 60;
					ypos = 0;
					break;
				case 23:
					xpos = 50;
					ypos = 0;
					break;
				case 24:
					xpos = 50;
					ypos = 0;
					break;
				case 25:
					xpos = 50;
					ypos = 0;
					break;
				case 26:
					xpos = 50;
					ypos = 0;
					break;
				case 27:
					xpos = 50;
					ypos = 0;
					break;
				case 28:
					xpos = 30;
					ypos = 0;
					break;
				case 29:
					xpos = 40;
					ypos = 0;
					break;
				case 30:
					xpos = 40;
					ypos = 0;
					break;

				default:
					break;
				}

				// For example, on level 6 the pixel (3, 4) is stored as (48, 19).
				mPixel[mTotalPixel] = new Pixel((x + xpos), (y + ypos));
				mTotalPixel++;

				// Step table by channel: none set (black) goes right, blue only goes down, green
				// only goes left, green and blue go up, red only goes down-right, red and green go
				// up-right, red and blue go down-left, all three go up-left. Alpha is ignored
				// here, so only a pixel that is exactly 0 ends the path.
				if (mcolor == 0xFF000000 || (R == 0 && G == 0 && B == 0)) {
					x++;
				} else if (mcolor == 0xFF0000FF
						|| (R == 0 && G == 0 && B != 0)) {
					y++;
				} else if (mcolor == 0xFF00FF00
						|| (R == 0 && G != 0 && B == 0)) {
					x--;
				} else if (mcolor == 0xFF00FFFF
						|| (R == 0 && G != 0 && B != 0)) {
					y--;
				} else if (mcolor == 0xFFFF0000
						|| (R != 0 && G == 0 && B == 0)) {
					x++;
					y++;
				} else if (mcolor == 0xFFFFFF00
						|| (R != 0 && G != 0 && B == 0)) {
					x++;
					y--;
				} else if (mcolor == 0xFFFF00FF
						|| (R != 0 && G == 0 && B != 0)) {
					x--;
					y++;
				} else if (mcolor == 0xFFFFFFFF
						|| (R != 0 && G != 0 && B != 0)) {
					x--;
					y--;
				} else {
					break;
				}
			}
		} catch (Exception E) {
			System.out.println("    EE    " + E);
		}
	}

	// Get Pixel
	int getPixel(Image img) {
		int width = img.getWidth();
		int height = img.getHeight();

		int mTotalPixel = 0;

		int pix[] = new int[width * height];
		img.getRGB(pix, 0, width, 0, 0, width, height);

		int x = 0, y = 0;
		int mcolor = 0;
		// Find the first row where the path starts
		for (y = 0; y < height; y++) {
			mcolor = pix[(y * width)];
			// mcolor < 0 is true when the top bit of the alpha byte is set, that is, when alpha is
			// 128 or more.
			if (mcolor < 0)
				break;
		}

		x = 0;
		while (img.getWidth() > x && img.getHeight() > y) {
			mcolor = pix[(y * width) + x];

			if (mcolor == 0) {
				break;
			}

			int R = (mcolor >> 16) & 0xFF;
			int G = (mcolor >> 8) & 0xFF;
			int B = (mcolor) & 0xFF;

			// Each pixel visited counts once, including the last pixel before the walk leaves the
			// image.
			mTotalPixel++;
			if (mcolor == 0xFF000000 || (R == 0 && G == 0 && B == 0)) {
				x++;
			} else if (mcolor == 0xFF0000FF || (R == 0 && G == 0 && B != 0)) {
				y++;
			} else if (mcolor == 0xFF00FF00 || (R == 0 && G != 0 && B == 0)) {
				x--;
			} else if (mcolor == 0xFF00FFFF || (R == 0 && G != 0 && B != 0)) {
				y--;
			} else if (mcolor == 0xFFFF0000 || (R != 0 && G == 0 && B == 0)) {
				x++;
				y++;
			} else if (mcolor == 0xFFFFFF00 || (R != 0 && G != 0 && B == 0)) {
				x++;
				y--;
			} else if (mcolor == 0xFFFF00FF || (R != 0 && G == 0 && B != 0)) {
				x--;
				y++;
			} else if (mcolor == 0xFFFFFFFF || (R != 0 && G != 0 && B != 0)) {
				x--;
				y--;
			} else {
				break;
			}
		}
		return mTotalPixel;
	}

	/**
	 * Drags are ignored on every screen.
	 */
	protected void pointerDragged(int x1, int y1) {

		switch (M.GameScreen) {

		default:
			return;

		}
	}

	/**
	 * Second half of each tap: the matching press handler only highlighted a target, and this
	 * release carries out the action for the current screen.
	 */
	public void pointerReleased(int x1, int y1) {

		switch (M.GameScreen) {
		case M.GameLogo:

			break;
		case M.GameMenu:
			mMenuSel = 0;

			HandleMenu2(x1, y1);
			break;
		case M.GameLevel:
			HandleLevel2(x1, y1);
			break;
		case M.GamePlay:
			mGame.HandlePlay2(x1, y1);
			break;
		case M.GameAbout:
		case M.GameHelp:
			// About and help share one handler, and from both a release on back goes to the pause
			// screen.
			HandleHelp2(x1, y1);
			break;
		case M.GameStart:

			break;
		case M.GamePause:
			mGame.HandlePause2(x1, y1);
			break;
		case M.GameOver:
		case M.GameComp:
			HandleOver2(x1, y1);
			break;

		case M.GameComp30:
			HandleComp30_2(x1, y1);
			break;

		case M.GameWorld:
			HandleGameWorld2(x1, y1);
			break;

		default:
			break;
		}

	}

	/**
	 * First half of each tap: hit tests set highlights, except on the ready and play screens where
	 * the tap aims straight away.
	 */
	public void pointerPressed(int x1, int y1) {
		switch (M.GameScreen) {
		case M.GameLogo:

			break;
		case M.GameMenu:
			HandleMenu(x1, y1);
			break;
		case M.GameLevel:
			HandleLevel(x1, y1);
			break;
		case M.GameStart:
			// Marks that play was entered by a tap.
			checktouch = 1;
			M.GameScreen = M.GamePlay;
			// falls through to start aiming right away
		case M.GamePlay:
			check_anglepoints(x1, y1);
			mGame.HandlePlay(x1, y1);
			break;
		case M.GameAbout:
		case M.GameHelp:
			HandleHelp(x1, y1);
			break;
		case M.GamePause:
			mGame.HandlePause(x1, y1);
			break;
		case M.GameOver:
		case M.GameComp:
			HandleOver(x1, y1);
			break;

		case M.GameComp30:
			HandleComp30(x1, y1);
			break;

		case M.GameWorld:
			HandleGameWorld(x1, y1);
			break;

		default:
			break;
		}
	}

	/**
	 * Highlights back when a press lands in a box twice the back image's size at the lower right
	 * corner.
	 */
	public void HandleComp30(int x, int y) {
		mMenuSel = 0;

		if (check_touch(x, y, (int) (TX - mTex_Back[1].getWidth() * 2),
				(int) (TY - mTex_Back[1].getHeight() * 2),
				mTex_Back[1].getWidth() * 2,
				mTex_Back[1].getHeight() * 2)) {
			mMenuSel = 500;
		}

	}
	/**
	 * A release on the congratulation image, or on the back image's own area at the lower right
	 * corner, returns to the main menu.
	 */
	public void HandleComp30_2(int x, int y) {
		mMenuSel = 0;
		if (check_touch(x, y, (int) (TX / 2 - Cong.getWidth() / 2),
				(int) (TY / 2 - Cong.getHeight() / 2), Cong.getWidth(),
				Cong.getHeight())) {
			M.GameScreen = M.GameMenu;
		}

		if (check_touch(x, y, (int) (TX - mTex_Back[1].getWidth()),
				(int) (TY - mTex_Back[1].getHeight()),
				mTex_Back[1].getWidth(),
				mTex_Back[1].getHeight())) {
			mMenuSel = 0;
			M.GameScreen = M.GameMenu;
		}
	}

	/**
	 * Highlight only: 1 is level select, 2 is retry and 3 is next level, which exists only on
	 * the GameComp screen.
	 */
	void HandleOver(int x, int y) {
		mMenuSel = 0;
		count = 0;
		// Level-select box: starts one button width right of the result panel's left edge and is
		// square, with the button width on both sides.
		if (check_touch(x, y, (int) (TX / 2 - mTex_Over.getWidth() / 2)
				+ mTex_Button[1].getWidth(), overButtonY, mTex_Button[1].getWidth(),
				mTex_Button[1].getWidth())) {
			mMenuSel = 1;
		}
		// Retry box, centred on the screen.
		if (check_touch(x, y, (int) (TX / 2 - mTex_Button[0].getWidth() / 2),
				overButtonY, mTex_Button[1].getWidth(), mTex_Button[1].getWidth())) {
			mMenuSel = 2;
		}

		if (M.GameScreen == M.GameComp) {
			// Next-level box: starts two widths of button 7 in from the panel's right edge.
			if (check_touch(x, y, (int) (TX / 2 - mTex_Over.getWidth() / 2
					+ mTex_Over.getWidth() - mTex_Button[7].getWidth() * 2),
					overButtonY, mTex_Button[1].getWidth(),
					mTex_Button[1].getWidth())) {

				mMenuSel = 3;
			}

		}

	}

	/**
	 * Same hit boxes as HandleOver, but acts on them. Retry goes through the loading screen,
	 * which shows for about 80 frames before play resumes.
	 */
	void HandleOver2(int x, int y) {
		mMenuSel = 0;
		count = 0;
		if (check_touch(x, y, (int) (TX / 2 - mTex_Over.getWidth() / 2)
				+ mTex_Button[1].getWidth(), overButtonY, mTex_Button[1].getWidth(),
				mTex_Button[1].getWidth())) {
			mMenuSel = 0;
			// Goes back to the level grid without touching mLevel.
			M.GameScreen = M.GameLevel;

		}
		// Retry rebuilds the same level through reset and starts the loading timer from 0.
		if (check_touch(x, y, (int) (TX / 2 - mTex_Button[0].getWidth() / 2),
				overButtonY, mTex_Button[1].getWidth(), mTex_Button[1].getWidth())) {
			mMenuSel = 0;
			count = 0;
			M.GameScreen = M.Gameloading;
			reset();
		}

		if (M.GameScreen == M.GameComp) {
			if (check_touch(x, y, (int) (TX / 2 - mTex_Over.getWidth() / 2
					+ mTex_Over.getWidth() - mTex_Button[7].getWidth() * 2),
					overButtonY, mTex_Button[1].getWidth(),
					mTex_Button[1].getWidth())) {
				mMenuSel = 0;
				count = 0;
				// Leaving a world needs every star of it: 50 over levels 1 to 10 (five each), 100
				// over levels 1 to 20. Otherwise mLevel stays unchanged and showOverCollect is set
				// to 1.
				if (mLevel == 10) {
					starcount = 0;
					for (int i = 0; i < 10; i++) {
						starcount = starcount + db.Read_Star((i + 1));
					}
					if (starcount == 50) {
						mLevel++;
						M.GameScreen = M.Gameloading;
						reset();

					}

					else {
						overCollectCount = 0;
						showOverCollect = 1;

					}
				} else if (mLevel == 20) {
					starcount = 0;
					for (int i = 0; i < 20; i++) {
						starcount = starcount + db.Read_Star((i + 1));
					}
					if (starcount == 100) {
						mLevel++;
						M.GameScreen = M.Gameloading;
						reset();
					} else {
						overCollectCount = 0;
						showOverCollect = 1;

					}

				} else {
					mLevel++;
					M.GameScreen = M.Gameloading;
					reset();
				}
			}
		}
	}

	/**
	 * Key version of the result screens: LEFT and RIGHT move the highlight, and FIRE runs the
	 * highlighted action, with the same star rule for leaving a world as HandleOver2.
	 */
	public void HandleOver(int key) {
		int gameKey = getGameAction(key);
		switch (gameKey) {
		case LEFT:
			// The highlight never goes below 1, and never above 2, or 3 on the GameComp screen.
			if (mMenuSel > 1) {
				mMenuSel--;
			}
			break;
		case RIGHT:
			if (M.GameScreen == M.GameComp) {
				if (mMenuSel != 3) {
					mMenuSel++;
				}
			} else {

				if (mMenuSel != 2) {
					mMenuSel++;
				}
			}
			break;
		// With mMenuSel at 0 nothing happens, so a first FIRE after a tap does nothing until LEFT
		// or RIGHT picks a button.
		case FIRE:
			switch (mMenuSel) {
			case 1:
				mMenuSel = 0;
				M.GameScreen = M.GameLevel;
				break;
			case 2:
				mMenuSel = 0;
				count = 0;
				M.GameScreen = M.Gameloading;
				reset();
				break;
			case 3:
				mMenuSel = 0;
				count = 0;
				if (mLevel == 10) {
					starcount = 0;
					for (int i = 0; i < 10; i++) {
						starcount = starcount + db.Read_Star((i + 1));
					}
					if (starcount == 50) {
						mLevel++;
						M.GameScreen = M.Gameloading;
						reset();
					} else {
						overCollectCount = 0;
						showOverCollect = 1;

					}
				} else if (mLevel == 20) {
					starcount = 0;
					for (int i = 0; i < 20; i++) {
						starcount = starcount + db.Read_Star((i + 1));
					}
					if (starcount == 100) {
						mLevel++;
						M.GameScreen = M.Gameloading;
						reset();
					} else {
						overCollectCount = 0;
						showOverCollect = 1;

					}
				} else {
					mLevel++;
					M.GameScreen = M.Gameloading;
					reset();
				}
			}

		}
	}

	/**
	 * Only play uses key releases; every other screen ignores them.
	 */
	protected void keyReleased(int key) {

		switch (M.GameScreen) {
		case M.GameLogo:

			break;
		case M.GameMenu:

			break;
		case M.GameLevel:

			break;

		case M.GamePlay:

			mGame.keyReleased(key);
			break;
		case M.GameStart:

			break;
		case M.GamePause:

			break;
		case M.GameOver:

			break;
		case M.GameComp:

			break;
		default:

			break;
		}
	}

	/**
	 * Routes a key to the current screen. On most screens the numeric key code is checked as well
	 * as the game action.
	 */
	protected void keyPressed(int key) {

		int gameKey = getGameAction(key);
		switch (M.GameScreen) {
		case M.GameLogo:

			break;
		case M.GameMenu:
			// FIRE on the main menu opens the world picker.
			if (gameKey == FIRE) {
				mMenuSel = 0;
				M.GameScreen = M.GameWorld;
			}

			// Key code -7 on the menu builds configHashTable, shows the VservManager ad screen
			// with showAtEnd, and returns straight away.
			if (key == -7) {

				configHashTable = new Hashtable();
				configHashTable.put("showAt", "both");
				configHashTable.put("appId", "YOUR_APP_ID");
				// app title shown on the ad screen
				configHashTable.put("adTitle", "Sample Studio");
				// "false" lets the user cancel the ad screen
				configHashTable.put("viewMandatory", "true");
				VservManager ob = new VservManager(mid,
						configHashTable);
				ob.showAtEnd();

				return;

			}

			break;
		case M.GameLevel:

			HandleLevel(key);
			break;

		case M.GamePlay:
			mGame.keyPressed(key);
			break;
		case M.GameStart:
			switch (gameKey) {
			case FIRE:
				// FIRE on the ready screen starts play with the aim set to 310.
				angle = 310;
				M.GameScreen = M.GamePlay;
				break;

			default:
				break;
			}
			break;
		case M.GameAbout:
		case M.GameHelp:
			HandleHelp(key);
			break;
		case M.GamePause:

			mGame.HandlePause(key);
			break;
		case M.GameOver:
		case M.GameComp:
			HandleOver(key);
			break;

		case M.GameComp30:
			// On the congratulation screen, FIRE or key code -7 goes back to the main menu.
			switch (gameKey) {
			case FIRE:
				M.GameScreen = M.GameMenu;
				break;
			}
			if (key == -7) {
				M.GameScreen = M.GameMenu;
			}
			break;

		case M.GameWorld:
			HandleGameWorld(key);
			break;

		default:

			break;
		}
	}

	/**
	 * Shared by both ad paths and filled again each time before VservManager is built.
	 */
	static Hashtable configHashTable;

	/**
	 * Key control of the level grid, two columns by five rows: odd slots form the left column and
	 * even slots the right. UP and DOWN move two slots with wrap, LEFT and RIGHT move one with
	 * wrap, and FIRE starts the highlighted level if it is open.
	 */
	public void HandleLevel(int key) {
		int gameKey = getGameAction(key);
		switch (gameKey) {
		case UP:
			// The odd and even checks can't both fire on one key: a move inside the column keeps
			// the slot's parity. For example, UP from 3 gives 1 and UP from 1 gives 9.
			if (levelmenu == 1) {
				levelmenu = 9;
			} else if (levelmenu == 3 || levelmenu == 5 || levelmenu == 7
					|| levelmenu == 9) {
				levelmenu -= 2;
			}

			if (levelmenu == 2) {
				levelmenu = 10;
			} else if (levelmenu == 4 || levelmenu == 6 || levelmenu == 8
					|| levelmenu == 10) {
				levelmenu -= 2;
			}

			break;
		case LEFT:
			// LEFT and RIGHT step through all ten slots in order, so LEFT from 1 gives 10 and
			// RIGHT from 10 gives 1.
			if (levelmenu != 1) {
				levelmenu--;
			} else {
				levelmenu = 10;
			}
			break;
		case RIGHT:
			if (levelmenu != 10) {
				levelmenu++;
			} else {
				levelmenu = 1;
			}
			break;
		case DOWN:
			// DOWN is the mirror of UP: 9 goes to 1 and 10 goes to 2, and other slots move down a
			// row.
			if (levelmenu == 9) {
				levelmenu = 1;
			} else if (levelmenu == 3 || levelmenu == 5 || levelmenu == 7
					|| levelmenu == 1) {
				levelmenu += 2;
			}

			if (levelmenu == 10) {
				levelmenu = 2;
			} else if (levelmenu == 4 || levelmenu == 6 || levelmenu == 8
					|| levelmenu == 2) {
				levelmenu += 2;
			}
			break;
		case FIRE:
			try {

				// For example, slot 3 in world 1 gives level 13. A new game object is built only
				// when a slot is highlighted and its level is unlocked.
				mLevel = levelmenu + M.WorldofLevels * 10;
				// With clearLevel 4, levels 1 to 5 start and level 6 is ignored; levelmenu 0
				// starts nothing.
				if (levelmenu > 0 && (mLevel - 1) <= clearLevel) {
					try {
						mGame = new game(this);
						// The game object is built before reset, and count is cleared so the
						// loading screen runs its full time.
						reset();
						count = 0;
						M.GameScreen = M.Gameloading;
					} catch (Exception e) {
					}
				}
			} catch (Exception e) {
			}

			break;
		}

		// Key code -7 goes back to the world picker and to the first world.
		if (key == -7) {
			M.WorldofLevels = 0;
			M.GameScreen = M.GameWorld;

		}
		// Key code -6 asks the platform to open a web page; a failure is ignored.
		if (key == -6) {
			try {
				mustExit = mid
						.platformRequest("http://store.ovi.com/publisher/Sample%20Studio/");
			} catch (Exception e) {
			}
		}
	}

	/**
	 * FIRE or key code -7 leaves help or about for the pause screen, with mMenuSel set to 6.
	 */
	public void HandleHelp(int key) {
		int gameKey = getGameAction(key);
		switch (gameKey) {
		case FIRE:
			mMenuSel = 6;
			M.GameScreen = M.GamePause;
			break;
		default:
			break;
		}
		if (key == -7) {
			mMenuSel = 6;
			M.GameScreen = M.GamePause;
		}
	}

	/**
	 * Called about every 50 ms from run(), so frame counters such as count and worldCollectCount
	 * double as timers.
	 */
	public void paint(Graphics g) {

		switch (M.GameScreen) {

		case M.GameLogo:
			// The logo shows for 50 frames, about 2.5 seconds; the splash image is drawn only on
			// the frame where the screen changes to the menu.
			g.drawImage(mTex_Splash, (int) (TX / 2), (int) (TY / 2),
					g.HCENTER | g.VCENTER);
			if (count == 50) {
				g.drawImage(mTex_Splash1, (int) (TX / 2), (int) (TY / 2),
						g.HCENTER | g.VCENTER);
				M.GameScreen = M.GameMenu;
			}
			count++;

			break;
		case M.GameMenu:
			DrawMenu(g);
			break;

		case M.GameLevel:

			DrawLevel(g);

			break;

		case M.GamePlay:
			// Play, ready, pause, level complete and game over are all drawn by the game object,
			// so mGame must have been built before any of them is shown.
			mGame.paint(g);
			break;
		case M.GameStart:
			mGame.paint(g);

			break;
		case M.GameAbout:

			DrawAbout(g);
			break;

		case M.GameHelp:

			DrawHelp(g);
			break;
		case M.GamePause:

			mGame.paint(g);
			break;
		case M.GameComp:

			mGame.paint(g);

			break;
		case M.GameOver:

			mGame.paint(g);

			break;
		case M.Gameloading:
			// Anchor 3 is HCENTER | VCENTER, which centres the image on the point.
			g.drawImage(mTex_BG, (int) (TX / 2), (int) (TY / 2), 3);
			g.drawImage(mTex_Loading, (int) (TX / 2 - mTex_Loading.getWidth()
					/ 2),
					(int) (TY / 2 - mTex_Loading.getHeight() * 2), 0);
			// The ball frame changes every repaint: count 7 uses frame 7 % 3 = 1.
			g.drawImage(mTex_Ball[9][count % 3], (int) (TX / 2 - mTex_Loading
					.getWidth() / 2 + mTex_Ball[9][count % 3].getWidth() * 4) - 5,
					(int) (TY / 2 - mTex_Ball[9][count % 3].getHeight() / 2), 0);
			// The loading screen holds for 81 frames, cycling the three frames of ball colour 9,
			// then moves to the ready screen.
			if (count > 80) {
				M.GameScreen = M.GameStart;
			}
			count++;
			break;

		case M.GameComp30:
			DrawComp30(g);
			break;
		case M.GameWorld:

			GameWorld(g);
			break;

		case M.Check:
			// Draws path1 centred over a magenta fill.
			g.setColor(255, 0, 255);
			g.fillRect(0, 0, this.getWidth(), this.getHeight());
			g.drawImage(path1, this.getWidth() / 2, this.getHeight() / 2,
					g.HCENTER | g.VCENTER);
			g.setColor(255, 255, 255);

			break;

		default:

			break;
		}

	}

	/**
	 * Draws the congratulation screen over falling stars: each frame relaunches up to 20
	 * off-screen stars from one random point and moves the ones in range.
	 */
	void DrawComp30(Graphics g) {

		g.drawImage(mTex_BG, 0, 0, g.TOP | g.LEFT);

		// Math.abs of an int taken modulo a float gives a float from 0 up to but not including TX,
		// or TY for the second value.
		StarReset(Math.abs(mRand.nextInt() % TX), Math.abs(mRand.nextInt()
				% TY));
		for (int i = 0; i < mStarAni.length; i++) {
			// Stars are drawn and moved while inside twice the screen size; a star outside that
			// box stays still until StarReset picks it up again.
			if (mStarAni[i].x < TX * 2 && mStarAni[i].x > -1.5
					&& mStarAni[i].y < TY * 2 && mStarAni[i].y > -1.5) {

				g.drawImage(mTex_StarAni[mStarAni[i].star],
						(int) mStarAni[i].x, (int) mStarAni[i].y, g.HCENTER
								| g.VCENTER);
				mStarAni[i].Update2();
			}
		}
		g.drawImage(Cong, (int) (TX / 2), (int) (TY / 2), 3);
		if (mMenuSel == 500) {
			g.drawImage(mTex_Back[1],
					(int) (TX - mTex_Back[1].getWidth()),
					(int) (TY - mTex_Back[1].getHeight()), g.TOP | g.LEFT);
		} else {
			g.drawImage(mTex_Back[0],
					(int) (TX - mTex_Back[1].getWidth()),
					(int) (TY - mTex_Back[1].getHeight()), g.TOP | g.LEFT);
		}
	}

	// Draw About Screen
	void DrawAbout(Graphics g) {
		g.drawImage(mTex_BG, 0, 0, g.TOP | g.LEFT);
		g.drawImage(mTex_Aboutus, (int) (TX / 2), (int) (TY / 2), 3);
		if (mMenuSel == 500) {
			g.drawImage(mTex_Back[1],
					(int) (TX - mTex_Back[1].getWidth()),
					(int) (TY - mTex_Back[1].getHeight()), g.TOP | g.LEFT);
		} else {
			g.drawImage(mTex_Back[0],
					(int) (TX - mTex_Back[1].getWidth()),
					(int) (TY - mTex_Back[1].getHeight()), g.TOP | g.LEFT);
		}
	}

	// Handle Help Screen
	void HandleHelp(int x, int y) {
		mMenuSel = 0;
		if (check_touch(x, y, (int) (TX - mTex_Back[1].getWidth() * 2),
				(int) (TY - mTex_Back[1].getHeight() * 2),
				mTex_Back[1].getWidth() * 2,
				mTex_Back[1].getHeight() * 2)) {
			mMenuSel = 500;
		}
	}

	// Handle Help Screen
	void HandleHelp2(int x, int y) {
		mMenuSel = 0;
		if (check_touch(x, y, (int) (TX - mTex_Back[1].getWidth() * 2),
				(int) (TY - mTex_Back[1].getHeight() * 2),
				mTex_Back[1].getWidth() * 2,
				mTex_Back[1].getHeight() * 2)) {
			mMenuSel = 0;
			M.GameScreen = M.GamePause;

		}
	}

	// Draw Help
	void DrawHelp(Graphics g) {

		g.drawImage(mTex_HelpScr, (int) (TX / 2), (int) (TY / 2), 3);
		g.drawImage(mTex_Back[mMenuSel == 500 ? 1 : 0],
				(int) (TX - mTex_Back[1].getWidth()),
				(int) (TY - mTex_Back[1].getHeight()), g.TOP | g.LEFT);
	}

	/**
	 * Draws the world picker: arrows hidden at the ends, the picture of the current world, a lock
	 * and the collect message when the world isn't open yet, and a yellow outline while the
	 * picture is pressed.
	 */
	public void GameWorld(Graphics g) {
		g.drawImage(mTex_BG, 0, 0, g.LEFT | g.TOP);
		// No left arrow on the first world and no right arrow on the last one.
		if (M.WorldofLevels != 0) {

			if (leftar == 1) {
				g.drawImage(leftarrow[0], leftarrow[0].getWidth()
						- 10, (int) (TY / 2 - leftarrow[0].getHeight() / 2),
						g.LEFT | g.TOP);
			} else {
				g.drawImage(leftarrow[0], leftarrow[0].getWidth(),
						(int) (TY / 2 - leftarrow[0].getHeight() / 2),
						g.LEFT | g.TOP);

			}
		}

		if (M.WorldofLevels != 2) {
			if (rightar == 1) {
				g.drawImage(rightarrow[0],
						(int) (TX - rightarrow[0].getWidth() * 2) + 10,
						(int) (TY / 2 - rightarrow[0].getHeight() / 2),
						g.LEFT | g.TOP);
			} else {
				g.drawImage(rightarrow[0],
						(int) (TX - rightarrow[0].getWidth() * 2),
						(int) (TY / 2 - rightarrow[0].getHeight() / 2),
						g.LEFT | g.TOP);
			}

		}

		// The world picture is centred using the size of the first world's picture, and the hit
		// tests in the handlers use the same box.
		int xx = (int) (TX / 2 - mImg_world[0].getWidth() / 2);
		int yy = (int) (TY / 2 - mImg_world[0].getHeight() / 2);

		if (M.WorldofLevels == 0) {
			g.drawImage(mImg_world[0], xx, yy, g.TOP | g.LEFT);
		}

		if (M.WorldofLevels == 1) {

		// World 1 is shown open at 50 or more stars; the release and key handlers need exactly 50
		// to enter.
		if (starcount >= 50) {
				g.drawImage(mImg_world[1], xx, yy, g.TOP | g.LEFT);
			} else {
				g.drawImage(mImg_world[1], xx, yy, g.TOP | g.LEFT);
				g.drawImage(mImg_world_lock, xx - 8, yy + 4, g.TOP | g.LEFT);
				// The collect message shows for 100 frames after worldCollectCount is reset by a
				// tap or key, then hides.
				if (worldCollectCount < 100) {
					g.drawImage(collect, (int) (TX / 2 - collect.getWidth() / 2),
							243, g.TOP | g.LEFT);
				}
				worldCollectCount++;
			}
		}

		if (M.WorldofLevels == 2) {

		// World 2 needs 100 stars in the same way.
		if (starcount >= 100) {
				g.drawImage(mImg_world[2], xx, yy, g.TOP | g.LEFT);
			} else {
				g.drawImage(mImg_world[2], xx, yy, g.TOP | g.LEFT);
				g.drawImage(mImg_world_lock, xx - 8, yy + 4, g.TOP | g.LEFT);

			
				if (worldCollectCount < 100) {
					g.drawImage(collect, (int) (TX / 2 - collect.getWidth() / 2),
							243, g.TOP | g.LEFT);
				

				}
				
				worldCollectCount++;
			}

		}

		// The yellow outline is drawn only over a world that is open.
		if (sel == 1) {
			if (M.WorldofLevels == 0) {
				g.setColor(255, 255, 0);
				g.drawRect(xx, yy, mImg_world[1].getWidth(),
						mImg_world[1].getHeight());

			}
			if (M.WorldofLevels == 1) {
				if (starcount >= 50) {
					g.setColor(255, 255, 0);
					g.drawRect(xx, yy, mImg_world[1].getWidth(),
							mImg_world[1].getHeight());
				}
			}
			if (M.WorldofLevels == 2) {
				if (starcount >= 100) {
					g.setColor(255, 255, 0);
					g.drawRect(xx, yy, mImg_world[1].getWidth(),
							mImg_world[1].getHeight());
				}
			}

		}
		if (mMenuSel == 500) {
			g.drawImage(mTex_Back[1],
					(int) (TX - mTex_Back[1].getWidth()),
					(int) (TY - mTex_Back[1].getHeight()), g.TOP | g.LEFT);
		} else {
			g.drawImage(mTex_Back[0],
					(int) (TX - mTex_Back[1].getWidth()),
					(int) (TY - mTex_Back[1].getHeight()), g.TOP | g.LEFT);
		}

	}

	/**
	 * Press on the world picker: sets only the arrow, world and back highlights. Every highlight
	 * is cleared first, so a press that misses everything shows nothing highlighted.
	 */
	public void HandleGameWorld(int x, int y) {
		mMenuSel = 0;
		sel = 0;
		rightar = 0;
		leftar = 0;
		// left arrow
		if (check_touch(x, y, leftarrow[0].getWidth(),
				(int) (TY / 2 - leftarrow[0].getHeight() / 2),
				leftarrow[0].getWidth(), leftarrow[0].getHeight())) {

			if (M.WorldofLevels != 0) {
				leftar = 1;
			}
			rightar = 0;

		}

		// right arrow
		if (check_touch(x, y, (int) (TX - rightarrow[0].getWidth() * 2),
				(int) (TY / 2 - rightarrow[0].getHeight() / 2),
				rightarrow[0].getWidth(), rightarrow[0].getHeight())) {

			if (M.WorldofLevels != 2) {
				rightar = 1;
			}
			leftar = 0;

		}
		// touch world

		int xx = (int) (TX / 2 - mImg_world[0].getWidth() / 2);
		int yy = (int) (TY / 2 - mImg_world[0].getHeight() / 2);

		if (check_touch(x, y, xx, yy, mImg_world[0].getWidth(),
				mImg_world[0].getHeight())) {

			sel = 1;
			// Pressing the world picture restarts the collect message timer, so the message shows
			// again on a locked world.
			worldCollectCount=0;

		}

		if (check_touch(x, y, (int) (TX - mTex_Back[1].getWidth() * 2),
				(int) (TY - mTex_Back[1].getHeight() * 2),
				mTex_Back[1].getWidth() * 2,
				mTex_Back[1].getHeight() * 2)) {
			mMenuSel = 500;
		}
	}

	/**
	 * Release on the world picker: arrows change world and recount starcount, a tap on the picture
	 * opens the level grid if the world is open, and back returns to the main menu.
	 */
	public void HandleGameWorld2(int x, int y) {
		mMenuSel = 0;
		sel = 0;
		rightar = 0;
		leftar = 0;
		// left arrow
		if (check_touch(x, y, leftarrow[0].getWidth(),
				(int) (TY / 2 - leftarrow[0].getHeight() / 2),
				leftarrow[0].getWidth(), leftarrow[0].getHeight())) {
			leftar = 0;
			rightar = 0;
			if (M.WorldofLevels != 0) {
				// Going back to world 0 doesn't recount starcount, because world 0 is always open.
				M.WorldofLevels--;
				if (M.WorldofLevels == 1) {
					starcount = 0;
					for (int i = 0; i < 10; i++) {
						starcount = starcount + db.Read_Star((i + 1));
					}

				}
				if (M.WorldofLevels == 2) {

					starcount = 0;
					for (int i = 0; i < 20; i++) {
						starcount = starcount + db.Read_Star((i + 1));
					}
				}
			}
		}
		// right arrow
		if (check_touch(x, y, (int) (TX - rightarrow[0].getWidth() * 2),
				(int) (TY / 2 - rightarrow[0].getHeight() / 2),
				rightarrow[0].getWidth(), rightarrow[0].getHeight())) {
			rightar = 0;
			leftar = 0;

			if (M.WorldofLevels != 2) {

				M.WorldofLevels++;
				if (M.WorldofLevels == 1) {
					starcount = 0;
					for (int i = 0; i < 10; i++) {
						starcount = starcount + db.Read_Star((i + 1));
					}

				}
				if (M.WorldofLevels == 2) {

					starcount = 0;
					for (int i = 0; i < 20; i++) {
						starcount = starcount + db.Read_Star((i + 1));
					}
				}
			}

		}

		int xx = (int) (TX / 2 - mImg_world[0].getWidth() / 2);
		int yy = (int) (TY / 2 - mImg_world[0].getHeight() / 2);

		// A tap on a locked world does nothing on release; its message was shown by the press.
		if (check_touch(x, y, xx, yy, mImg_world[0].getWidth(),
				mImg_world[0].getHeight())) {

			sel = 0;
			if (M.WorldofLevels == 0) {
				M.GameScreen = M.GameLevel;
			}
			if (M.WorldofLevels == 1) {
				if (starcount == 50) {
					M.GameScreen = M.GameLevel;
				}
			}
			if (M.WorldofLevels == 2) {
				if (starcount == 100) {
					M.GameScreen = M.GameLevel;
				}
			}

		}

		if (check_touch(x, y, (int) (TX - mTex_Back[1].getWidth() * 2),
				(int) (TY - mTex_Back[1].getHeight() * 2),
				mTex_Back[1].getWidth() * 2,
				mTex_Back[1].getHeight() * 2)) {
			mMenuSel = 0;
			M.GameScreen = M.GameMenu;
		}
	}

	/**
	 * Key version of the world picker; FIRE also resets the grid highlight to slot 1.
	 */
	public void HandleGameWorld(int key) {
		int gameKey = getGameAction(key);

		switch (gameKey) {
		case LEFT:

			if (M.WorldofLevels != 0) {
				M.WorldofLevels--;
				if (M.WorldofLevels == 1) {
					starcount = 0;
					for (int i = 0; i < 10; i++) {
						starcount = starcount + db.Read_Star((i + 1));
					}

				}
				if (M.WorldofLevels == 2) {

					starcount = 0;
					for (int i = 0; i < 20; i++) {
						starcount = starcount + db.Read_Star((i + 1));
					}
				}
			}
			break;
		case RIGHT:

			if (M.WorldofLevels != 2) {
				M.WorldofLevels++;
				if (M.WorldofLevels == 1) {
					starcount = 0;
					for (int i = 0; i < 10; i++) {
						starcount = starcount + db.Read_Star((i + 1));
					}

				}
				if (M.WorldofLevels == 2) {

					starcount = 0;
					for (int i = 0; i < 20; i++) {
						starcount = starcount + db.Read_Star((i + 1));
					}
				}
			}
			break;

		case FIRE:
			levelmenu = 1;
			if (M.WorldofLevels == 0) {
				M.GameScreen = M.GameLevel;
			}
			if (M.WorldofLevels == 1) {
				if (starcount == 50) {
					M.GameScreen = M.GameLevel;
				} else {
					worldCollectCount= 0;
					
				}
			}
			if (M.WorldofLevels == 2) {
				if (starcount == 100) {
					M.GameScreen = M.GameLevel;
				} else {
					worldCollectCount= 0;
				}
			}
			break;

		}
		if (key == -7) {
			M.WorldofLevels = 0;
			M.GameScreen = M.GameMenu;

		}
	}

	/**
	 * moregame holds two frames that alternate every repaint on the level grid; collect is the
	 * locked-world message.
	 */
	Image moregame[];Image collect;
	/**
	 * countmore picks the moregame frame.
	 */
	int countmore,checktouch;

	// Draw Level Menu
	void DrawLevel(Graphics g) {

		
		g.drawImage(mTex_BG, 0, 0, g.TOP | g.LEFT);
		for (int i = 0; i < 10; i++) {
			// Slot i of world w is open when clearLevel >= i + 10w, the same rule the level
			// pickers use.
			if (clearLevel >= i + M.WorldofLevels * 10) {
				g.drawImage(mTex_levellock[1], 90 + ((i % 2) * 60), 40 + (60
						* (i / 2)), g.HCENTER | g.VCENTER);
				// The highlight box is drawn again inside the loop for every slot, always at
				// levelmenu's position.
				if (levelmenu != 0) {
					g.setColor(0xFFFF00);

					g.drawRect(90 + (((levelmenu - 1) % 2) * 60)
							- mTex_levellock[1].getWidth() / 2, 40
							+ (60 * ((levelmenu - 1) / 2))
							- mTex_levellock[1].getHeight() / 2,
							mTex_levellock[1].getWidth(),
							mTex_levellock[1].getHeight());
				}

				// Two-digit numbers start at x 80 and single digits at 85; the last slot is always
				// level 10, 20 or 30.
				if (i < 9) {
					if (M.WorldofLevels * 10 + (i + 1) >9) {
						
						Draw_number(g, M.WorldofLevels * 10 + (i + 1),
								80 + ((i % 2) * 60), 30 + (60 * (i / 2)));
					}

					else {
						Draw_number(g, M.WorldofLevels * 10 + (i + 1),
								85 + ((i % 2) * 60), 30 + (60 * (i / 2)));
					}
				}

				else {
					Draw_number(g, M.WorldofLevels * 10 + (i + 1),
							80 + ((i % 2) * 60), 30 + (60 * (i / 2)));
				}
				// Stars filled up to the level's stored count: with 3 stars, three filled and two
				// empty images.
				for (int j = 0; j < 5; j++) {

					if (mLD[M.WorldofLevels * 10 + i].stars > j) {
						g.drawImage(mTex_LvlStar[0], 75 + (i % 2) * 60 + j
								* 8, 70 + 60 * (i / 2), g.HCENTER | g.VCENTER);
					}

					else {

						g.drawImage(mTex_LvlStar[1], 75 + (i % 2) * 60 + j
								* 8, 70 + 60 * (i / 2), g.HCENTER | g.VCENTER);
					}

				}

			} else {
				g.drawImage(mTex_levellock[0], 90 + ((i % 2) * 60), 40 + (60
						* (i / 2)), g.HCENTER | g.VCENTER);
				if (levelmenu != 0) {
					g.setColor(0xFFFF00);
					g.drawRect(90 + (((levelmenu - 1) % 2) * 60)
							- mTex_levellock[1].getWidth() / 2, 40
							+ (60 * ((levelmenu - 1) / 2))
							- mTex_levellock[1].getHeight() / 2,
							mTex_levellock[1].getWidth(),
							mTex_levellock[1].getHeight());
				}
			}
		}
		// The moregame button alternates between its two frames each repaint, about 10 changes a
		// second.
		g.drawImage(moregame[countmore%2],5,(int)(TY-moregame[0].getHeight()*2), 0);
		countmore++;
		

		if (mMenuSel == 500) {
			g.drawImage(mTex_Back[1],
					(int) (TX - mTex_Back[1].getWidth()),
					(int) (TY - mTex_Back[1].getHeight()), g.TOP | g.LEFT);
		} else {
			g.drawImage(mTex_Back[0],
					(int) (TX - mTex_Back[1].getWidth()),
					(int) (TY - mTex_Back[1].getHeight()), g.TOP | g.LEFT);
		}
	}

	/**
	 * Draws the level grid as five columns by two rows in screen fractions through Xpos and Ypos.
	 * For example, slot 2 is at Xpos(-1 + 2 * 3 / 6) = Xpos(0), the centre column, and its row is
	 * at Ypos(0.35), a little above the middle.
	 */
	void DrawLevel1(Graphics g) {
		g.drawImage(mTex_BG, 0, 0, g.TOP | g.LEFT);

		for (int i = 0; i < 10; i++) {
			if (clearLevel >= i + M.WorldofLevels * 10) {
				g.drawImage(mTex_levellock[1],
						Xpos(-1.0f + 2.0f * ((1 + i % 5) / 6f)),
						Ypos(i < 5 ? 0.35f : -0.35f), 3);
				g.setColor(0xFFFF00);
				if (levelmenu - 1 != -1) {
					int temp = (levelmenu - 1) % 5;
					g.drawRect(
							Xpos(-1.0f + 2.0f * ((1 + temp) / 6f))
									- mTex_levellock[1].getWidth() / 2,
							Ypos(((levelmenu - 1) < 5) ? 0.35f : -0.35f)
									- mTex_levellock[1].getHeight() / 2,
							mTex_levellock[1].getWidth(),
							mTex_levellock[1].getHeight());
				}

				for (int j = 0; j < 5; j++) {

					if (mLD[M.WorldofLevels * 10 + i].stars > j) {
						g.drawImage(mTex_LvlStar[0],
								Xpos(-1.1f + 2.0f * ((1 + i % 5) / 6f)
										+ j * 0.05f) + 2,
								Ypos(i < 5 ? 0.08f : -0.62f), 3);
					}

					else {

						g.drawImage(mTex_LvlStar[1],
								Xpos(-1.1f + 2.0f * ((1 + i % 5) / 6f)
										+ j * 0.05f) + 2,
								Ypos(i < 5 ? 0.08f : -0.62f), 3);
					}

				}

				if (i < 9) {
					if (M.WorldofLevels * 10 + (i + 1) > 9)
						Draw_number(g, M.WorldofLevels * 10 + (i + 1),
								Xpos(-1.0f + 2.0f * ((1 + i % 5) / 6f)) - 10,
								Ypos(i < 5 ? 0.35f : -0.35f) - 8);
					else
						Draw_number(g, M.WorldofLevels * 10 + (i + 1),
								Xpos(-1.0f + 2.0f * ((1 + i % 5) / 6f)) - 4,
								Ypos(i < 5 ? 0.35f : -0.35f) - 8);
				} else {
					Draw_number(g, M.WorldofLevels * 10 + (i + 1),
							Xpos(-1.0f + 2.0f * ((1 + i % 5) / 6f)) - 10,
							Ypos(i < 5 ? 0.35f : -0.35f) - 8);
				}
			} else {
				g.drawImage(mTex_levellock[0],
						Xpos(-1.0f + 2.0f * ((1 + i % 5) / 6f)),
						Ypos(i < 5 ? 0.35f : -0.35f), 3);
				g.setColor(0xFFFF00);
				if (levelmenu - 1 != -1) {
					int temp = (levelmenu - 1) % 5;
					g.drawRect(
							Xpos(-1.0f + 2.0f * ((1 + temp) / 6f))
									- mTex_levellock[1].getWidth() / 2,
							Ypos(((levelmenu - 1) < 5) ? 0.35f : -0.35f)
									- mTex_levellock[1].getHeight() / 2,
							mTex_levellock[1].getWidth(),
							mTex_levellock[1].getHeight());
				}
			}
		}

		if (mMenuSel == 500) {
			g.drawImage(mTex_Back[1],
					(int) (TX - mTex_Back[1].getWidth()),
					(int) (TY - mTex_Back[1].getHeight()), g.TOP | g.LEFT);
		} else {
			g.drawImage(mTex_Back[0],
					(int) (TX - mTex_Back[1].getWidth()),
					(int) (TY - mTex_Back[1].getHeight()), g.TOP | g.LEFT);
		}
	}

	// Handle Level Menu
	public void HandleLevel(int x, int y) {
		mMenuSel = 0;
		count = 0;
		for (int i = 0; i < 10; i++) {
			if (CirCir(90 + ((i % 2) * 60), 40 + (60 * (i / 2)),
					mTex_Play.getWidth() / 2, x, y, 2)) {
				levelmenu = i + 1;
			}

		}
		if (check_touch(x, y, (int) (TX - mTex_Back[1].getWidth() * 2),
				(int) (TY - mTex_Back[1].getHeight() * 2),
				mTex_Back[1].getWidth() * 2,
				mTex_Back[1].getHeight() * 2)) {
			mMenuSel = 500;
		}
		if(check_touch(x, y,5,(int) (TY-moregame[0].getHeight()*2), moregame[0].getWidth(), moregame[0].getHeight())){
			try {
				mustExit = mid
						.platformRequest("http://store.ovi.com/publisher/Sample%20Studio/");
			} catch (Exception e) {
			}
		
		}

	}

	// Handle Level Menu
	public void HandleLevel2(int x, int y) {
		mMenuSel = 0;
		levelmenu = -1;
		count = 0;
		for (int i = 0; i < 10; i++) {
			if (CirCir(90 + ((i % 2) * 60), 40 + (60 * (i / 2)),
					mTex_Play.getWidth() / 2, x, y, 2)) {
				// For example, the third slot of world 2 gives 3 + 20 = 23.
				mLevel = i + 1 + M.WorldofLevels * 10;
				if ((mLevel - 1) <= clearLevel) {
					try {
						mGame = new game(this);
						reset();
						M.GameScreen = M.Gameloading;
					} catch (Exception e) {
					}
				}

			}

		}
		if (check_touch(x, y, (int) (TX - mTex_Back[1].getWidth() * 2),
				(int) (TY - mTex_Back[1].getHeight() * 2),
				mTex_Back[1].getWidth() * 2,
				mTex_Back[1].getHeight() * 2)) {
			// Back returns to the world picker on the first world.
			mMenuSel = 0;
			M.WorldofLevels = 0;
			M.GameScreen = M.GameWorld;
		}

	}

	// Draw Main Menu
	void DrawMenu(Graphics g) {
		g.drawImage(mTex_Splash1, Xpos(0), Ypos(0.0f), 3);

		scal += scalS;
		if (scal > 1) {
			scalS = -0.04f;
		}
		if (scal < 0.5) {
			scalS = 0.04f;
		}

		switch (mMenuSel) {
		case 1:

			g.drawImage(mTex_Exit, 201, 280, g.TOP | g.LEFT);
			break;
		case 3:
			g.drawImage(mTex_Play, (int) (TX / 2) - 1, (int) (TY / 2), 3);
			break;

		case 2:
			break;

		default:
			break;
		}
		count++;
		if (count % 3 == 0) {
			boolean send1 = false;
			if (mRand.nextInt() % 1 == 1) {
				send1 = true;
			}

			// The slot is count % 120, so stars are reused in order around the ring.
			mStarAni[count % mStarAni.length].set(
					(send1) ? mRand.nextFloat() : -mRand.nextFloat(),
					(send1) ? mRand.nextFloat() : -mRand.nextFloat(), 0.3f,
					0.01f, mRand.nextInt() % 2);
			mStarAni[count % mStarAni.length].scal = 0.01f;
		}

		for (int i = 0; i < mStarAni.length; i++) {
			// Menu stars are kept in fractions: one is drawn while both values are within ±1.5 and
			// its scale is above 0, at |x| * TX and |y| * TY.
			if (mStarAni[i].x < 1.5 && mStarAni[i].x > -1.5
					&& mStarAni[i].y < 1.5 && mStarAni[i].y > -1.5) {
				if (mStarAni[i].scal > 0) {
					g.drawImage(mTex_StarAni[mStarAni[i].star],
							(int) Math.abs(mStarAni[i].x * TX),
							(int) Math.abs(mStarAni[i].y * TY), g.HCENTER
									| g.VCENTER);
				}
				mStarAni[i].forSplash();
			}
		}

	
	}

	// Main Menu Handle Pointer Press
	public void HandleMenu(int x, int y) {
		mMenuSel = 0;
		if (check_touch(x, y, 201, 280, mTex_Exit.getWidth() * 2,
				mTex_Exit.getHeight() * 2)) {

			mMenuSel = 1;
		}
		if (CirCir(Xpos(0), Ypos(0.0f), mTex_Play.getWidth(), x, y, 2)) {
			mMenuSel = 3;

		}
	}

	/**
	 * Release on the menu: exit shows the VservManager ad screen and returns; play opens the world
	 * picker on the first world.
	 */
	public void HandleMenu2(int x, int y) {
		mMenuSel = 0;
		if (check_touch(x, y, 201, 280, mTex_Exit.getWidth() * 2,
				mTex_Exit.getHeight() * 2)) {
			mMenuSel = 0;
			 configHashTable = new Hashtable();
             configHashTable.put("showAt", "both");
             configHashTable.put("appId", "YOUR_APP_ID");
             // app title shown on the ad screen
             configHashTable.put("adTitle", "Sample Studio");
             // "false" lets the user cancel the ad screen
             configHashTable.put("viewMandatory", "true");
  VservManager ob = new VservManager(mid,
		 configHashTable);
  ob.showAtEnd();
  return;
		
		}
		if (CirCir(Xpos(0), Ypos(0.0f), mTex_Play.getWidth(), x, y, 2)) {
			mMenuSel = 0;

			M.GameScreen = M.GameWorld;
			M.WorldofLevels = 0;
		}
	}

	// Thread Function
	public void run() {
		while (true) {
			try {
				Thread.sleep(50);
				this.repaint();
			} catch (InterruptedException ex) {
			}
		}
	}

	/**
	 * Maps a screen fraction from -1 to 1 to pixels: Xpos(-1) is 0 and Xpos(1) is TX, so with TX
	 * 240, Xpos(0.5) is 180; Xneg goes the other way.
	 */
	public int Xneg(float x) {
		return ((int) ((1 - x) / 2 * TX));
	}

	public int Xpos(float x) {
		return ((int) ((1 + x) / 2 * TX));
	}

	/**
	 * Yneg counts fractions downward and Ypos upward, so Ypos(1) is the top row, 0.
	 */
	public int Yneg(float y) {
		return ((int) ((1 + y) / 2 * TY));
	}

	public int Ypos(float y) {
		return ((int) ((1 - y) / 2 * TY));
	}

	/**
	 * True when the circle's centre is within the rectangle's half sizes plus the radius on both
	 * axes; near a corner this counts points that lie outside the circle itself.
	 */
	boolean CircRectsOverlap(double CRX, double CRY, double CRDX, double CRDY,
			double centerX, double centerY, double radius) {
		if (Math.abs(centerX - CRX) <= (CRDX + radius)
				&& Math.abs(centerY - CRY) <= (CRDY + radius)) {
			return true;
		}
		return false;
	}

	// Circle Intercept
	boolean CirCir(double cx1, double cy1, double r1, double cx2, double cy2,
			double r2) {
		float bVectMag = (float) Math.sqrt((cx1 - cx2) * (cx1 - cx2)
				+ (cy1 - cy2) * (cy1 - cy2));
		if (bVectMag < r1 + r2) {
			return true;
		}
		return false;
	}

	// Rectangle Intercept
	boolean Rect2RectIntersection(float ax, float ay, float adx, float ady,
			float bx, float by, float bdx, float bdy) {
		if (ax + adx > bx && ay + ady > by && bx + bdx > ax && by + bdy > ay) {
			return true;
		}
		return false;
	}

	/**
	 * Hit test of a point against a box at (x, y) of size dx by dy, with all edges excluded: with
	 * x 10 and dx 20, only x1 from 11 to 29 hits.
	 */
	public boolean check_touch(int x1, int y1, int x, int y, int dx, int dy) {
		if (x1 > x && x1 < x + (dx)) {
			if (y1 > y && y1 < y + (dy))
				return true;
			else
				return false;
		} else
			return false;
	}

	/**
	 * Splits anistar.png into eight frames of equal width; with a 200-pixel strip each frame is 25
	 * wide and frame i starts at 25i.
	 */
	void Zombie() {
		mTex_Zombie = new Image[8];
		Image b = add("anistar.png");

		for (int i = 0; i < mTex_Zombie.length; i++) {
			mTex_Zombie[i] = Image.createImage(b, i * b.getWidth()
					/ mTex_Zombie.length, 0, b.getWidth() / mTex_Zombie.length,
					b.getHeight(), 0);
		}
	}

	/**
	 * Splits the font strip into ten frames the same way, after rebuilding the anistar.png frames.
	 */
	void font() {
		Zombie();
		mTex_Font = new Image[10];
		Image b = add("fontstrip.png");

		for (int i = 0; i < mTex_Font.length; i++) {
			mTex_Font[i] = Image.createImage(b, i * b.getWidth()
					/ mTex_Font.length, 0, b.getWidth() / mTex_Font.length,
					b.getHeight(), 0);
		}
	}

	/**
	 * Draws an int one digit at a time from the ten-column font strip. A character code minus 48
	 * gives the column, so '7' uses column 7. Each digit moves right by i * (width - 5) / 10: with
	 * a 100-pixel strip, the second digit starts 9 pixels to the right.
	 */
	void Draw_number(Graphics g, int str, int x, int y) {

		String strs = "" + str;
		for (int i = 0; i < strs.length(); i++) {

			int k = strs.charAt(i);

			g.drawRegion(img_fontstrip, (k - 48)
					* img_fontstrip.getWidth() / 10, 0,
					img_fontstrip.getWidth() / 10,
					img_fontstrip.getHeight(), 0, (x + (i)
					* ((img_fontstrip.getWidth()) - 5) / 10), y, 0);

		}

	}

	// Ball Movement
	public long check_anglepoints(int x1, int y1) {
		long p = 0, b = 0, mtemp = 0, qx, qy;

		if (x1 > this.getWidth() / 2) {
			qx = 1; // +x
		} else {
			qx = 0; // -x

		}
		if (y1 > this.getHeight() / 2) {
			qy = 0; // -y
		} else {
			qy = 1;// +y

		}
		if (qx == 1 && qy == 1) { // Q1
			p = this.getHeight() / 2 - y1;
			b = x1 - this.getWidth() / 2;
			if (b != 0) {
				mtemp = (10000 * p) / b;
				angle = mMath.check_tan(mtemp, 1);
				// A result of -1 becomes 0 in this quadrant only.
				if (angle == -1) {
					angle = 0;

				}
			}

		} else if (qx == 0 && qy == 1) { // Q2
			p = this.getHeight() / 2 - y1;
			b = this.getWidth() / 2 - x1;
			if (b != 0) {
				mtemp = (10000 * p) / b;
				angle = mMath.check_tan(mtemp, 1);
				angle = 90 - angle;
				angle = 269 + angle;
				// The upper left result is capped at 359.
				if (angle > 359) {
					angle = 359;
				}
			}
		} else if (qx == 0 && qy == 0) { // Q3
			p = y1 - this.getHeight() / 2;
			b = this.getWidth() / 2 - x1;
			if (b != 0) {
				mtemp = (10000 * p) / b;
				angle = mMath.check_tan(mtemp, 1);
				angle = 180 + angle;
			}
		} else if (qx == 1 && qy == 0) { // Q4
			p = y1 - this.getHeight() / 2;
			b = x1 - this.getWidth() / 2;
			if (b != 0) {
				mtemp = (10000 * p) / b;
				angle = mMath.check_tan(mtemp, 1);
				angle = 90 - angle;
				angle = 90 + angle;
			}
		}

		return 0;
	}

	/**
	 * Same mapping as check_anglepoints, without a return value.
	 */
	public void check_anglepoints_keypress(int x1, int y1) {
		long p = 0, b = 0, mtemp = 0, qx, qy;

		if (x1 > this.getWidth() / 2) {
			qx = 1; // +x
		} else {
			qx = 0; // -x

		}
		if (y1 > this.getHeight() / 2) {
			qy = 0; // -y
		} else {
			qy = 1;// +y

		}
		if (qx == 1 && qy == 1) { // Q1
			p = this.getHeight() / 2 - y1;
			b = x1 - this.getWidth() / 2;
			if (b != 0) {
				mtemp = (10000 * p) / b;
				angle = mMath.check_tan(mtemp, 1);
				if (angle == -1) {
					angle = 0;

				}
			}

		} else if (qx == 0 && qy == 1) { // Q2
			p = this.getHeight() / 2 - y1;
			b = this.getWidth() / 2 - x1;
			if (b != 0) {
				mtemp = (10000 * p) / b;
				angle = mMath.check_tan(mtemp, 1);
				angle = 90 - angle;
				angle = 269 + angle;
				if (angle > 359) {
					angle = 359;
				}
			}
		} else if (qx == 0 && qy == 0) { // Q3
			p = y1 - this.getHeight() / 2;
			b = this.getWidth() / 2 - x1;
			if (b != 0) {
				mtemp = (10000 * p) / b;
				angle = mMath.check_tan(mtemp, 1);
				angle = 180 + angle;
			}
		} else if (qx == 1 && qy == 0) { // Q4
			p = y1 - this.getHeight() / 2;
			b = x1 - this.getWidth() / 2;
			if (b != 0) {
				mtemp = (10000 * p) / b;
				angle = mMath.check_tan(mtemp, 1);
				angle = 90 - angle;
				angle = 90 + angle;
			}
		}

	}

	/**
	 * Restarts at most 20 stars that are off the screen, all from (x, y); the third argument lies
	 * in -9..9 and the fourth in -10..-1. The local count hides the frame counter field, so
	 * calling this doesn't change the paint timers.
	 */
	void StarReset(float x, float y) {
		int count = 0;
		for (int i = 0; i < mStarAni.length; i++) {
			if (count < 20) {
				if (mStarAni[i].x > TX || mStarAni[i].x < 0
						|| mStarAni[i].y > TY || mStarAni[i].y < 0) {
					count++;
					mStarAni[i].set(x, y, mRand.nextInt() % 10, Math
							.abs(mRand.nextInt())
							% 10 - 10, mRand.nextInt() % (mTex_StarAni.length));
				}
			} else
				break;
		}
	}

	// Starts Sound
	public void SoundStart() {
		try {
			// Music plays only during play (GamePlay) with M.setValue on; a loop count of -1
			// repeats it without end. Leaving play stops it.
			if (M.GameScreen==M.GamePlay) {
				if (M.setValue) {
					midiPlayer.setLoopCount(-1);
					midiPlayer.start();
				}
			} else {
				SoundStop();
			}
		} catch (Exception E) {
		}
	}
/**
 * Starts effect i during play when M.setValue is set; on any other screen both effects are stopped
 * instead, so i is not used.
 */
public void EffectPlay(int i) {
		try {
			if (M.GameScreen==M.GamePlay) {
				if (M.setValue) {
					soundplay[i].start();
				}
			} else {
				soundplay[0].stop();
				soundplay[1].stop();
			}
		} catch (Exception e) {
		}
	}

/**
 * Stops both effects; exceptions, such as those from a player that was never created, are
 * swallowed.
 */
public void EffectStop() {
	try {
	
			soundplay[0].stop();
			soundplay[1].stop();
		
		
	} catch (Exception e) {
	}
}
	// Stops Sound
	public void SoundStop() {
		try {
			midiPlayer.stop();
		} catch (Exception e) {
		}
	}
}
