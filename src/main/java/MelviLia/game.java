/*
 * Runs one play session of a ball-chain shooter on a full-screen MIDP Canvas. paint calls
 * DrawGamePlay, which starts or stops sound by screen state, runs gameLogic only on the GamePlay
 * screen, then draws the background, path, chain, blasts, shooter, HUD, pause panel and end panel.
 * All state sits in the shared mGR object: each mBall entry holds a path index (no) and a colour,
 * mPixel turns a path index into a screen point, and mBlast holds short explosion animations. The
 * hit helpers (checkForblast, DeleteOneball, DeleteSameColorball, DeleteAreaOfball,
 * resetNegativeBalls) rework mBall in place, and the key and touch handlers set aim, firing and
 * menu selection for the next paint to read.
 */
package MelviLia;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class game extends Canvas
{

	/**
	 * Shared object that holds the chain, the textures, the score and the aim state for every
	 * method here.
	 */
	main mGR;
	/**
	 * count is the frame counter: the chain advances only on frames where count % 3 != 0, and
	 * overComp sets it back to 0. count2 rises every third frame, xx/yy keep the last key-fire
	 * target, and countbg carries the dotted-path phase across frames.
	 */
	int count = 0, count2, xx,yy,countbg;
	/**
	 * Number of filled HUD stars, capped at 5.
	 */
	int starcheck;
	
	/**
	 * scal bounces between about 0.5 and 1 in steps of scalS (±0.04) while DrawOver runs.
	 */
	float scal,scalS;

	/**
	 * Full-screen mode lets the canvas use the whole display, which TX/TY-based layout expects.
	 */
	game(main m)
	{
		mGR = m;
		starcheck=0; 
		setFullScreenMode(true);
	}
	/**
	 * Keeps the low 16 bits of a fresh random int, multiplies by 500 and shifts right 16, giving
	 * 0..499; for example 0x8000 gives 32768*500>>16 = 250.
	 */
	int get_rand()
	{
		Random r = new Random();
		return (r.nextInt() & 0xffff) * 500 >> 16;
		
	}
	

	protected void paint(Graphics g)
	{
		DrawGamePlay(g);
	}

	void gameLogic()
	{
		
		// mZombie's position is a fraction of the screen, so it is scaled by TX/TY before the
		// circle test against the fired ball (radius 5). A hit counts a star, bursts particles,
		// and reloads the shooter.
		if (CirCir(mGR.mCB.x, mGR.mCB.y, 5, mGR.mZombie.x * mGR.TX, mGR.mZombie.y * mGR.TY, mGR.mTex_Zombie[0].getWidth() / 2))
		{//check collection
			mGR.mZombie.collectStars++;
			StarBurst(mGR.mZombie.x, mGR.mZombie.y);
			mGR.mZombie.reset();
			
			mGR.mCB.ResetBall();
			mGR.fillBar += 0.5F * M.incFill;
			mGR.mScore += 500;
			mGR.EffectPlay(1);
		}
		int i = 0;
		// Only the first ball that the fired ball overlaps is handled, because of the break below.
		// The scan is skipped once the chain has run off the path (OverSpeed).
		for (i = 0; i < mGR.mBall.length && M.Speed != M.OverSpeed; i++) // collision
		{
			if (mGR.mBall[i].no > -1 && mGR.mBall[i].no < mGR.mPixel.length)
			{
				if (CirCir(mGR.mCB.x, mGR.mCB.y, mGR.mTex_Ball[0][0].getWidth() / 2, mGR.mPixel[mGR.mBall[i].no].x, mGR.mPixel[mGR.mBall[i].no].y, mGR.mTex_Ball[0][0].getWidth() / 2))
				{
					// collision
					if (mGR.mCB.cont < 1)
					{
						mGR.mCB.vx -= mGR.mCB.vx * 0.2F;
						mGR.mCB.vy -= mGR.mCB.vy * 0.2F;
						mGR.mCB.cont++;
						for (int j = i; j < mGR.mBall.length; j++)
						{
							mGR.mBall[j].no--;
						}
					}
					else
					{
						
						// power 2 to 8 pick special effects; 0 and 1 insert the shot into the
						// chain, and power 1 first takes the colour of the ball it hit.
						if (mGR.mCB.power == 8)
						{
							// Blasts at every ball position (as far as mBlast reaches), then
							// rebuilds the whole chain before the path start: slot j at -j*mGap,
							// and the random colour falls in 0..noColor-1 because of Math.abs of
							// the remainder.
							for (int j = 0; j < mGR.mBall.length; j++)
							{
								if (j < mGR.mBlast.length)
								{
									mGR.mBlast[j].set(mGR.mBall[j].no);
								}
								
								mGR.mBall[j].set(j * -mGR.mGap, Math.abs(mGR.mRand.nextInt() % mGR.noColor));
							}
							
							mGR.mCB.ResetBall();
							mGR.fillBar += 0.5F * M.incFill;
							mGR.mScore += 555;
							mGR.EffectPlay(0);
						}
						else if (mGR.mCB.power == 7)
						{
							// power 5, 6 and 7 put M.Speed in a named mode with speedCounter 100
							// and play one blast at the hit ball.
							mGR.mCB.speedCounter = 100;
							M.Speed = M.Freeze;
							mGR.mCB.ResetBall();
							mGR.fillBar += 0.4F * M.incFill;
							mGR.mScore += 567;
							mGR.mBlast[0].set(mGR.mBall[i].no);
							mGR.EffectPlay(0);
						}
						else if (mGR.mCB.power == 6)
						{
							mGR.mCB.speedCounter = 100;
							M.Speed = M.ReverseSpeed;
							mGR.mCB.ResetBall();
							mGR.fillBar += 0.3F * M.incFill;
							mGR.mScore += 123;
							mGR.mBlast[0].set(mGR.mBall[i].no);
							mGR.EffectPlay(0);
						}
						else if (mGR.mCB.power == 5)
						{
							mGR.mCB.speedCounter = 100;
							M.Speed = M.SlowSpeed;
							mGR.mCB.ResetBall();
							mGR.fillBar += 0.2F * M.incFill;
							mGR.mScore += 5432;
							mGR.mBlast[0].set(mGR.mBall[i].no);
							mGR.EffectPlay(0);
						}
						else if (mGR.mCB.power == 4)
						{
							// power 4 removes balls near the shot, power 3 every ball of the hit
							// colour, power 2 only the hit ball.
							DeleteAreaOfball();
							mGR.mCB.ResetBall();
							mGR.fillBar += 0.2F * M.incFill;
							mGR.mScore += 1234;
							mGR.EffectPlay(0);
						}
						else if (mGR.mCB.power == 3)
						{
							DeleteSameColorball(mGR.mBall[i].clr);
							mGR.mCB.ResetBall();
							mGR.fillBar += 0.2F * M.incFill;
							mGR.mScore += 1111;
							mGR.EffectPlay(0);
						}
						else if (mGR.mCB.power == 2)
						{
							DeleteOneball(i);
							mGR.mCB.ResetBall();
							mGR.fillBar += 0.2F * M.incFill;
							mGR.mScore += 6655;
							mGR.EffectPlay(0);
						}
						else
						{
							
							if (mGR.mCB.power == 1)
							{
								mGR.mCB.clr = mGR.mBall[i].clr; // for paint
							}
							
							// Normal shot: the fired ball is inserted at slot i+1. Colours from
							// slot i+2 onward shift one place toward the end, so the colour of the
							// last slot is dropped. When i is the last slot, the shot takes it.
							int id = Math.min(i + 1, mGR.mBall.length - 1);
							byte temp;
							// Example with 10 slots and i = 3: id = 4, the colours of slots 4..8
							// move to 5..9, the old colour of slot 9 is lost, and slot 4 takes the
							// shot colour.
							byte temp2 = mGR.mBall[id].clr;
							for (int j = id + 1; j < mGR.mBall.length; j++)
							{
								temp = mGR.mBall[j].clr;
								
								mGR.mBall[j].clr = temp2;
								temp2 = temp;
							}
							
							mGR.mBall[id].clr = mGR.mCB.clr;
							
							// shortball first pushes the chain forward to make room; checkForblast
							// then looks for a run of three or more around the new ball, and
							// resetNegativeBalls restores spacing.
							shortball();
							
							checkForblast(id);
							
							mGR.mCB.ResetBall();
							
							resetNegativeBalls();
							
							mGR.fillBar += 0.01F * M.incFill;
							// The normal hit scores a random bonus of 0..999.
							mGR.mScore += Math.abs(mGR.mRand.nextInt() % 1000);
						}
					}
					break;
				}
			}
		}
		
		// OverCounter counts, this frame, the balls whose index has passed the path end.
		mGR.mCB.OverCounter = 0;
		// Slot 0 is furthest along, so this loop walks from the rear. In normal speed it stops at
		// the first gap wider than mGap, so only the rear segment moves until the gap closes.
		for (i = mGR.mBall.length - 1; i >= 0; i--) // for increment
		{
			if ((i < mGR.mBall.length - 1 && M.Speed == M.NormalSpeed) && mGR.mBall[i + 1].no <(mGR.mBall[i].no - mGR.mGap))
			{
				break;
			}
			
			if (count % 3 != 0)
			{
				mGR.mBall[i].no += M.Speed;
			}
			// The first ball to pass the end counts the x balls with no > 0 and copies slots
			// 0..x-1 to the tail. The front slots are then parked past the end. Example with 10
			// slots and x = 6: slots 0..5 go to 4..9, and slots 3,2,1,0 get L, L+mGap, L+2mGap,
			// L+3mGap, where L is the path length.
			if (mGR.mBall[i].no >= mGR.mPixel.length)
			{
				if (M.Speed != M.OverSpeed)
				{
					
					int x = 0;
					int no = mGR.mPixel.length;
					for (int j = 0; j < mGR.mBall.length; j++)
					{
						if (mGR.mBall[j].no > 0)
						{
							x++;
						}
					}
					for (int k = x - 1, j = mGR.mBall.length - 1; k >= 0; k--, j--)
					{
						mGR.mBall[j].no = mGR.mBall[k].no;
						mGR.mBall[j].clr = mGR.mBall[k].clr;
					}
					for (int k = mGR.mBall.length - x - 1; k >= 0; k--)
					{
						mGR.mBall[k].no = no;
						no += mGR.mGap;
					}
				}
				// OverSpeed stays set, so every later frame adds one per ball past the end. Game
				// over comes once OverCounter reaches mBall.length - 1.
				M.Speed = M.OverSpeed;
				mGR.mCB.OverCounter++;
			}
		}
		
		if (mGR.mCB.OverCounter > 0 && mGR.mCB.OverCounter < 3)
		{
		}
		// level complete / game over
		
		if (mGR.fillBar > 38.7)
		{
			mGR.mMenuSel = 1;
			M.GameScreen = M.GameComp;
			
			overComp();
		}
		
		if (mGR.mCB.OverCounter >= mGR.mBall.length - 1)
		{
			mGR.mMenuSel = 1;
			M.GameScreen = M.GameOver;
			
			overComp();
		}
		
		boolean isgoBack = false;
		// Slides the front segment back toward the rear. A type-1 ball marks the front side of a
		// gap; until its rear neighbour comes within mGap, it and every ball ahead of it move back
		// by 2*Speed. On contact the mark is cleared and checkForblast tests for a chained match.
		for (i = mGR.mBall.length - 1; i >= 0; i--) // for Decrement
		{
			if (mGR.mBall[i].type == 1)
			{
				isgoBack = true;
				if (mGR.mBall[i + 1].no > (mGR.mBall[i].no - mGR.mGap)) // collision
				{
					mGR.mBall[i].type = 0;
					isgoBack = false;
					checkForblast(i);
					break;
				}
			}
			if (isgoBack)
			{
				mGR.mBall[i].no -= M.Speed * 2;
			}
		}
		mGR.mCB.Update();
		// mZombie.resetCount counts down each frame; it resets at 0, and once below 0 a new pickup
		// appears on every 200th frame while showStars is below 7.
		if (mGR.mZombie.resetCount == 0)
		{
			
			mGR.mZombie.reset();
		}
		mGR.mZombie.resetCount--;
		if (mGR.mZombie.resetCount < 0 && count % 200 == 0 && mGR.mZombie.showStars < 7)
		{
			mGR.mZombie.set();
		}
		
	}

	void DrawGamePlay(Graphics g)
	{
		// Sound errors are ignored so the frame is still drawn.
		if (M.GameScreen == M.GamePlay)
		{
			try
			{
				mGR.SoundStart();
			}
			catch (Exception e)
			{
				
			}
		}
		else
		{
			try
			{
				mGR.SoundStop();
			}
			catch (Exception e)
			{
			
			}
		}
		// Logic runs before drawing, so each frame shows the state it has just updated; other
		// screens only redraw.
		if (M.GameScreen == M.GamePlay)
		{
			gameLogic();
		}
		
		// Anchor 3 is HCENTER|VCENTER, so every image drawn with it is centred on the given point.
		g.drawImage(mGR.mTex_GameBG, (int) mGR.TX / 2, (int) mGR.TY / 2, 3);
		
		g.drawImage(mGR.mTex_Gun[1], mGR.mPixel[0].x, mGR.mPixel[0].y, 3);
		g.drawImage(mGR.mTex_Gun[2], mGR.mPixel[mGR.mPixel.length - 1].x, mGR.mPixel[mGR.mPixel.length - 1].y, 3);
		
		count++;
		if (count % 3 == 0)
		{
			count2++;
		}
		// countbg carries over between frames, so which path points get a dot depends on
		// mPixel.length modulo 8.
		for (int i = 0; i < mGR.mPixel.length; i++)
		{
			
			if(countbg%8==0)
			{
				g.drawImage(mGR.dotpath, mGR.mPixel[i].x, mGR.mPixel[i].y, 3);	
			}
			countbg++;
		}
		
		// Only balls with a colour and an index inside mPixel are drawn; the image frame cycles
		// through count % 3.
		for (int i = 0; i < mGR.mBall.length && M.GameScreen != M.Gameloading; i++)
		{
			if (mGR.mBall[i].clr > -1 && mGR.mBall[i].no > -1 && mGR.mBall[i].no < mGR.mPixel.length)
			{
				g.drawImage(mGR.mTex_Ball[mGR.mBall[i].clr][count % 3], mGR.mPixel[mGR.mBall[i].no].x, mGR.mPixel[mGR.mBall[i].no].y, 3);
			}
		}
		
		// Each blast counts down one per frame and is drawn while count >= 0, with frames chosen
		// by count % 5.
		for (int i = 0; i < mGR.mBlast.length; i++)
		{
			if (mGR.mBlast[i].count >= 0)
			{
				mGR.mBlast[i].count--;
			}
			if (mGR.mBlast[i].no >= 0 && mGR.mBlast[i].count >= 0 && mGR.mBlast[i].no < mGR.mPixel.length)
			{
				g.drawImage(mGR.mTex_Blast[mGR.mBlast[i].count % 5], mGR.mPixel[mGR.mBlast[i].no].x, mGR.mPixel[mGR.mBlast[i].no].y, 3);
			}
		}
		if (mGR.mCB.power != 0)
		{
			g.drawImage(mGR.mTex_CenterStar, (int) mGR.TX / 2, (int) mGR.TY / 2, 3);
		}
		g.drawImage(mGR.mTex_Gun[0],  (int) mGR.TX / 2, (int) mGR.TY / 2, 3);
		// Special shots use ball image row power + 6 in place of a colour row.
		if (mGR.mCB.power == 0)
		{
			g.drawImage(mGR.mTex_Ball[mGR.mCB.clr][count % 3], (int) mGR.mCB.x,(int) mGR.mCB.y, 3);
		}
		else
		{
			g.drawImage(mGR.mTex_Ball[mGR.mCB.power + 6][count % 3], (int) mGR.mCB.x, (int) mGR.mCB.y, 3);
		}
		
		if (M.GameScreen == M.GamePlay|| M.GameScreen == M.GamePause)
		{
			if (M.GameScreen == M.GamePlay)
			{
				g.drawImage(mGR.mTex_PauseBtn, (int) (mGR.TX - mGR.mTex_PauseBtn.getWidth()),(int) (mGR.TY - mGR.mTex_PauseBtn.getHeight()), Graphics.TOP | Graphics.LEFT);
				if (mGR.mMenuSel == 700)
				{
					g.drawImage(mGR.mTex_Sel, (int) (mGR.TX - mGR.mTex_PauseBtn.getWidth()),(int) (mGR.TY - mGR.mTex_PauseBtn.getHeight()), Graphics.TOP | Graphics.LEFT);
				}
			}
			if(mGR.mZombie.collectStars<5)
			{
				starcheck=mGR.mZombie.collectStars;
			}
			else
			{
				starcheck=5;	
			}
			// Five empty stars sit at x = 68 + (width+1)*i, and the first starcheck of them are
			// drawn over as filled.
			for(int i=0;i<5;i++)
			{
				g.drawImage(mGR.mTex_LvlStar[1],(mGR.mTex_LvlStar[1].getWidth() + 1)*i+68, 2, Graphics.TOP | Graphics.LEFT);
				
			}
			
			for(int j=0;j<starcheck;j++)
			{
				g.drawImage(mGR.mTex_LvlStar[0],(mGR.mTex_LvlStar[1].getWidth() + 1)*j+68, 2, Graphics.TOP | Graphics.LEFT);
				
			}
			
			g.drawImage(mGR.mTex_Score, 2, (int) mGR.TY - (mGR.mTex_Score.getHeight() + 2),Graphics.TOP | Graphics.LEFT);
			mGR.Draw_number(g, mGR.mScore,(mGR.mTex_Score.getWidth() + 3),(int) mGR.TY - mGR.mTex_Score.getHeight());
			g.drawImage(mGR.mTex_Level, 2, 2, Graphics.TOP | Graphics.LEFT);
			mGR.Draw_number(g, mGR.mLevel,(mGR.mTex_Level.getWidth() + 3), 2);
			
		
			// While a key is held, slider_move grows 0, 2, 4, 6 and then stops, and the angle
			// moves by it. It wraps to 359 or 0 and not by modulo: 3 - 6 = -3 becomes 359.
			if(mGR.press_left)
			{
				if(mGR.slider_move<5)
				{
					mGR.slider_move=mGR.slider_move+2;
				}
				mGR.angle = mGR.angle - mGR.slider_move;
				if(mGR.angle<0)
				{
					mGR.angle=359;
				}
				if(mGR.angle>359)
				{
					mGR.angle=0;
				}
				
				
			}
			else if(mGR.press_right)
			{
				
				if(mGR.slider_move<5)
				{
					mGR.slider_move=mGR.slider_move+2;	
				}
				mGR.angle = mGR.angle+ mGR.slider_move;
				if(mGR.angle>359)
				{
					mGR.angle=0;
				}
				if(mGR.angle<0)
				{
					mGR.angle=359;
				}
				
			}
			
			// The target icon is centred on the screen centre plus the pointer offset.
			// calculate_sBall is skipped at angle 0, so the offset from the last nonzero angle is
			// kept.
			g.drawImage(mGR.targetico,mGR.getWidth()/2 +mGR.ball_pointerx-mGR.targetico.getWidth()/2, mGR.getHeight()/2+mGR.ball_pointery-mGR.targetico.getHeight()/2, Graphics.TOP | Graphics.LEFT);
			if (mGR.angle!=0){
				calculate_sBall();	
			}
		}
		
		if (M.GameScreen == M.GameStart)
		{
			g.drawImage(mGR.mTex_Tap[0],(int) (mGR.TX / 2 - mGR.mTex_Tap[0].getWidth() / 2),
					(int) (mGR.TY - mGR.mTex_Tap[0].getHeight() * 2),Graphics.TOP | Graphics.LEFT);
		}
		g.drawImage(mGR.mTex_Fillbar, (int) (mGR.TX - mGR.mTex_Fillbar.getWidth()), 0,Graphics.TOP | Graphics.LEFT);
		// Segments stack upward from y = 157, one image height apart: fillBar 2.5 draws three, at
		// 157, 157-h and 157-2h.
		for (int i = 0; i <= (int) mGR.fillBar; i++)
		{
			g.drawImage(mGR.mTex_Fill, 221, -mGR.mTex_Fill.getHeight() * 2 / 2 * i + 157,Graphics.TOP | Graphics.LEFT);
		}
		// The pickup is drawn only while its x fraction lies within -1.2..1.2.
		if ((M.GameScreen == M.GamePlay || M.GameScreen == M.GamePause) && mGR.mZombie.x > -1.2F && mGR.mZombie.x < 1.2F)
		{
			g.drawImage(mGR.mTex_Zombie[count % mGR.mTex_Zombie.length], (int) (mGR.mZombie.x * mGR.TX),(int) (mGR.mZombie.y * mGR.TY), 3);
		}
		
		// The panel slides by pauseVx while pauseX is above 0.99. Pausing starts at 1.4 with -0.08
		// and slides left; resume starts at 1 with +0.03, and after about 17 frames pauseX passes
		// 1.5 and play returns.
		if (M.GameScreen == M.GamePause)
		{
			if (mGR.pauseX > 0.99F)
			{
				mGR.pauseX += mGR.pauseVx;
				
			}
			if (mGR.pauseX > 1.5F)
			{
				M.GameScreen = M.GamePlay;
				
			}
			g.drawImage(mGR.mTex_Pause,(int) ((mGR.pauseX) * mGR.TX + 7.0F), (int) (mGR.TY / 2.0F), 3);
			DrawPause(g);
		}
		if (M.GameScreen == M.GameOver || M.GameScreen == M.GameComp)
		{
			DrawOver(g);
		}
		else
		{
			// With power 0, particles use screen fractions scaled by TX/TY. Otherwise they use
			// pixels from setpower, and a particle that has crossed the centre line and keeps
			// moving outward is parked at x = -100, outside the clipping test.
			for (int i = 0; i < mGR.mStarAni.length; i++)
			{
				if (mGR.mStarAni[i].x < mGR.TX + 10.0F && mGR.mStarAni[i].x > -15
						&& mGR.mStarAni[i].y < mGR.TY + 10.0F && mGR.mStarAni[i].y > -15) // clipping
				{
					if (mGR.mCB.power == 0)
					{
						mGR.mStarAni[i].Update();
						if (mGR.mStarAni[i].scal > 0.0F)
						{
							g.drawImage(mGR.mTex_StarAni[mGR.mStarAni[i].star],(int) (mGR.mStarAni[i].x * mGR.TX),(int) (mGR.mStarAni[i].y * mGR.TY), 3);
							
						}
					}
					else
					{
						g.drawImage(mGR.mTex_StarAni[mGR.mStarAni[i].star], (int) mGR.mStarAni[i].x, (int) mGR.mStarAni[i].y, 3);
						mGR.mStarAni[i].power();
						if ((((mGR.mStarAni[i].x < mGR.TX / 2.0F) && (mGR.mStarAni[i].vx < 0)))
								|| ((mGR.mStarAni[i].x > mGR.TX / 2.0F) && (mGR.mStarAni[i].vx > 0)))
						{
							mGR.mStarAni[i].x = -100;
						}
					}
				}
			}
		}
	}
	/**
	 * Item n (mMenuSel n) is drawn at i = 6 - n, so item 1 is lowest at 0.85*TY and item 6 highest
	 * at 0.10*TY. Button image 6 overlays item 3 while M.setValue is false.
	 */
	void DrawPause(Graphics g)
	{
		for (int i = 0; i < 6; i++)
		{
			g.drawImage(mGR.mTex_Button[i], (int) (( 0.02F + mGR.pauseX) * mGR.TX),(int) (((0.85F - (5 - i) * 0.15F)) * mGR.TY) + 5, 3);
			if(M.setValue == false && i == 3)
			{
				g.drawImage(mGR.mTex_Button[6], (int) (( 0.02F + mGR.pauseX) * mGR.TX),(int) (((0.85F - (5 - i) * 0.15F)) * mGR.TY) + 5, 3);
			}
			if (mGR.mMenuSel - 1 == 5 - i)
			{
				g.drawImage(mGR.mTex_Sel, (int) ((0.02F + mGR.pauseX) * mGR.TX),(int) (((0.85F - (5 - i) * 0.15F)) * mGR.TY) + 5, 3);
			}
		}
	}
	/**
	 * Hit-tests the six items with the same numbering as DrawPause (item i+1 at 0.85 - i*0.15),
	 * using a 5-pixel touch radius plus half the selector width. A miss leaves mMenuSel 0.
	 */
	public void HandlePause(int x, int y)
	{
		mGR.mMenuSel = 0;
		for (int i = 0; i < 6; i++)
		{
			if (CirCir((int) ((0.05F + mGR.pauseX) * mGR.TX), (int) ((0.85F - i * 0.15F) * mGR.TY) + 5,mGR.mTex_Sel.getWidth() / 2, x, y, 5))
			{
				mGR.mMenuSel = i + 1;
			}
		}
	}
	public void HandlePause(int key)
	{
		int game = getGameAction(key);
		
		switch (game)
		{
		// Higher numbers sit higher on screen, so UP moves the selection up and wraps from 6 to 1
		// at the bottom; DOWN wraps the other way.
		case UP:
			if (mGR.mMenuSel != 6)
			{
				mGR.mMenuSel += 1;
			}
			else
			{
				mGR.mMenuSel = 1;
			}
			break;
		case DOWN:
			if (mGR.mMenuSel != 1)
			{
				mGR.mMenuSel -= 1;
			}
			else
			{
				mGR.mMenuSel = 6;
			}
			break;
		// 1 help, 2 about, 3 toggles M.setValue, 4 level screen, 5 reloads through Gameloading
		// after mGR.reset, 6 starts the slide-out that resumes play.
		case FIRE:
			switch (mGR.mMenuSel)
			{
			case 1:
				M.GameScreen = M.GameHelp;
				
				break;
			case 2:
				M.GameScreen = M.GameAbout;
				break;
			case 3:
				M.setValue=!M.setValue;
				break;
			case 4:
				M.GameScreen = M.GameLevel;
				break;
			case 5:
				M.GameScreen = M.Gameloading;
				mGR.count = 0;
				mGR.reset();
				break;
			case 6:
				mGR.pauseVx = 0.03F;
				mGR.pauseX = 1;
				break;
			}
			break;
		
		}
	}
	/**
	 * Runs the action of the current mMenuSel, set by HandlePause, when the point lies on any of
	 * the six items; the loop index only gates the hit. Unlike the key path, item 4 also sets
	 * levelmenu to 1.
	 */
	public void HandlePause2(int x, int y)
	{
		for (int i = 0; i < 6; i++)
		{

			if (CirCir((int) ((0.05F + mGR.pauseX) * mGR.TX), (int) ((0.85F - i * 0.15F) * mGR.TY) + 5,mGR.mTex_Sel.getWidth() / 2, x, y, 5))
			{
				switch (mGR.mMenuSel)
				{
				case 1:
	                M.GameScreen = M.GameHelp;
					break;
				case 2:
					M.GameScreen = M.GameAbout;
					break;
				case 3:
					M.setValue=!M.setValue;
					break;
				case 4:
					M.GameScreen = M.GameLevel;
					mGR.levelmenu=1;
					break;
				case 5:
					M.GameScreen = M.Gameloading;
					mGR.count = 0;
					mGR.reset();
					break;
				case 6:
	
					mGR.pauseVx = 0.03F;
					mGR.pauseX = 1;
					break;
				}
				
					
			}
						
		}
	}
	
	/**
	 * Touching the pause button only marks it with selection 700. A shot fires, at speed 15 toward
	 * the touch, only when checktouch is 0 and vx equals vy, as when both are zero.
	 */
	public void HandlePlay(int x, int y)
	{
		mGR.mMenuSel = 0;
		if (mGR.check_touch(x, y, (int) (mGR.TX - mGR.mTex_PauseBtn.getWidth()),
				(int) (mGR.TY - mGR.mTex_PauseBtn.getHeight()), mGR.mTex_PauseBtn.getWidth(),
				mGR.mTex_PauseBtn.getHeight()))
				{
					mGR.mMenuSel = 700;
				}
		if (M.Speed == M.OverSpeed)
		{
			
		}
		
		if (mGR.checktouch == 0)
		{
			if (mGR.mCB.vx == mGR.mCB.vy)
			{
				// GetAngle measures from the +y axis, so sin gives the x part and cos the y part
				// of the velocity.
				double ang = GetAngle(y - mGR.mCB.y, x - mGR.mCB.x);
				mGR.mCB.vx = (float) (Math.sin(ang) * 15.); // 15 speed
				mGR.mCB.vy = (float) (Math.cos(ang) * 15.); // 15 speed
			}
		}
	}
	/**
	 * LEFT and RIGHT set one flag and clear the other. FIRE aims at the target icon point at speed
	 * 10 and stops any turning.
	 */
	protected void keyPressed(int key)
	{
		int gameKey = getGameAction(key);
		switch (gameKey)
		{
		
		case LEFT:
			mGR.press_left = true;
			mGR.press_right = false;
			break;
		case RIGHT:
			mGR.press_right = true;
			mGR.press_left = false;
			
			break;
			
		case FIRE:
			if (mGR.mCB.vx == mGR.mCB.vy)
			{
				 xx = mGR.getWidth() / 2 +mGR.ball_pointerx;
				 yy = mGR.getHeight() / 2+mGR.ball_pointery;
				double ang = GetAngle(yy - mGR.mCB.y, xx - mGR.mCB.x);
				mGR.mCB.vx = (float) (Math.sin(ang) * 10.); // 10 speed
				mGR.mCB.vy = (float) (Math.cos(ang) * 10.); // 10 speed
			}
			
			mGR.press_left = false;
			mGR.press_right = false;
			break;
		}
		// Raw key code -7 pauses with item 6 (resume) selected and the panel starting to slide in
		// from 1.4.
		if (key == -7)
		{
			M.GameScreen = M.GamePause;
			mGR.mMenuSel = 6;
			mGR.pauseVx = -0.08F;
			mGR.pauseX = 1.4F;
		}
	}
	
	/**
	 * Resetting slider_move makes the next press start turning slowly again.
	 */
	protected void keyReleased(int key)
	{
		int gameKey = getGameAction(key);
		
		switch (gameKey)
		{
		case LEFT:
			mGR.press_left = false;
			mGR.press_right = false;
			mGR.slider_move=0;
			break;
		case RIGHT:
			mGR.press_left = false;
			mGR.press_right = false;
			mGR.slider_move=0;
			break;
		
		}
		
		
	}
	
	/**
	 * Clears checktouch, re-enabling HandlePlay's fire path, and pauses the same way as key -7 but
	 * without preselecting an item.
	 */
	public void HandlePlay2(int x, int y)
	{
		mGR.checktouch = 0;
		mGR.mMenuSel = 0;
		if (mGR.check_touch(x, y, (int) (mGR.TX - mGR.mTex_PauseBtn.getWidth()),
				(int) (mGR.TY - mGR.mTex_PauseBtn.getHeight()), mGR.mTex_PauseBtn.getWidth(),
				mGR.mTex_PauseBtn.getHeight()))
				{
					M.GameScreen = M.GamePause;
					mGR.pauseVx = -0.08F;
					mGR.pauseX = 1.4F;
				}
	}
	
	/**
	 * no starts at 0, so only negative indices count; returns the slot with the most negative no,
	 * or 0 if none is negative.
	 */
	int findLowest()
	{
		int no = 0, j = 0;
		for (int i = 0; i < mGR.mBall.length; i++)
		{
			if (no > mGR.mBall[i].no)
			{
				no = mGR.mBall[i].no;
				j = i;
			}
		}
		return j;
	}
	
	/**
	 * Pushes the chain forward by mGap / 4, which is 3 in integer division, stopping at the first
	 * real gap in normal speed, like the main advance loop.
	 */
	void shortball()
	{
		for (int i = mGR.mBall.length - 1; i >= 0; i--) // for increment
		{
			if ((i < mGR.mBall.length - 1 && M.Speed == M.NormalSpeed) && mGR.mBall[i + 1].no < mGR.mBall[i].no - mGR.mGap)
			{
				return;
			}
			mGR.mBall[i].no = mGR.mBall[i].no + (mGR.mGap / 4);
		}
	}
	
	/**
	 * The first loop walks down from no while colours match, ending one slot before the run; the
	 * second walks up counting the run, including no. Example: colours A B B B C in slots 2..6
	 * with no = 4 stop at temp 2, then count slots 3, 4, 5 (noBall 3) and end at temp 6.
	 */
	void checkForblast(int no)
	{
		int temp = no;
		int noBall = 0;
		while (true)
		{
			temp--;
			if (temp < mGR.mBall.length && temp >= 0 && mGR.mBall[temp].no >= 0
					&& mGR.mBall[no].clr == mGR.mBall[temp].clr)
			{
			}
			else
			{
				break;
			}
		}
		
		while (true)
		{
			temp++;
			if (temp < mGR.mBall.length && temp >= 0 && mGR.mBall[temp].no >= 0
					&& mGR.mBall[no].clr == mGR.mBall[temp].clr)
			{
				noBall++;
			}
			else
			{
				break;
			}
		}
		
		// Three or more matching balls blast: fillBar gains 1.9 plus 0.01*incFill per ball.
		if (noBall > 2)
		{
			mGR.EffectPlay(0);
			mGR.fillBar += 0.01F * M.incFill * noBall;
			mGR.fillBar += 1.9F;
			int id = temp;
			temp = 0;
			// Fills free blast slots (count < 0) with the positions of id-1, id-2, ... until one
			// is set per removed ball.
			for (int i = 0; i < mGR.mBall.length && i < mGR.mBlast.length; i++)
			{
				
				if (mGR.mBlast[i].count < 0)
				{
					temp++;
					if (id - temp >= 0)
					{
						mGR.mBlast[i].set(mGR.mBall[id - temp].no);
					}
					if (temp == noBall)
					{
						break;
					}
				}
			}
			temp = id - noBall;
			
			// Later entries move down by noBall, taking both colour and path index. If the balls
			// now meeting across the gap match, slot temp-1 gets type 1 and gameLogic slides the
			// front back.
			for (int i = id; i < mGR.mBall.length; i++)
			{
				mGR.mBall[i - noBall].clr = mGR.mBall[i].clr;
				mGR.mBall[i - noBall].no = mGR.mBall[i].no;
			}
			if (temp > 0 && mGR.mBall[temp].clr == mGR.mBall[temp - 1].clr)
			{
				mGR.mBall[temp - 1].type = 1;
			}
		}
		
	}
	
	/**
	 * The removed ball's position goes to the first free blast. Example with 10 slots and no = 3:
	 * slots 3..7 take 4..8, and slots 8 and 9 keep their colour but step back by mGap. A colour
	 * match across the gap marks type 1 as in checkForblast.
	 */
	void DeleteOneball(int no)
	{
		for (int i = 0; i < mGR.mBall.length && i < mGR.mBlast.length; i++)
		{
			if (mGR.mBlast[i].count < 0)
			{
				mGR.mBlast[i].set(mGR.mBall[no].no);
				break;
			}
		}
		for (int i = no; no >= 0 && i < mGR.mBall.length; i++)
		{
			if (i < mGR.mBall.length - 2)
			{
				mGR.mBall[i].clr = mGR.mBall[i + 1].clr;
				mGR.mBall[i].no = mGR.mBall[i + 1].no;
			}
			else
			{
				mGR.mBall[i].no = mGR.mBall[i].no - mGR.mGap;
			}
		}
		if (no > 0 && mGR.mBall[no].clr == mGR.mBall[no - 1].clr)
		{
			mGR.mBall[no - 1].type = 1;
		}
	}
	
	/**
	 * Over and complete panels share mTex_Over's placement. The next button (image 7) and, for the
	 * first 100 frames, the collect banner appear only on completion, and mMenuSel 1..3 places the
	 * selector.
	 */
	void DrawOver(Graphics g)
	{
		
		scal+=scalS;
		if(scal>1)
		{	
			scalS=-0.04f;
		}
		if(scal<0.5)
		{
			scalS=0.04f;
		}
			
		g.drawImage(mGR.mTex_Over, (int) (mGR.TX / 2 - (mGR.mTex_Over.getWidth()/2)), (int) (mGR.TY / 2 - (mGR.mTex_Over.getHeight()/2)),
				Graphics.TOP | Graphics.LEFT);
		if (M.GameScreen == M.GameComp)
		{
			g.drawImage(mGR.mTex_Comp, (int) (mGR.TX / 2 - (mGR.mTex_Over.getWidth()/2)), (int) (mGR.TY / 2 - (mGR.mTex_Over.getHeight()/2)),
					Graphics.TOP | Graphics.LEFT);
			
			g.drawImage(mGR.mTex_Button[7], (int) ((mGR.TX / 2 - (mGR.mTex_Over.getWidth()/2)) + mGR.mTex_Over.getWidth()-(mGR.mTex_Button[7].getWidth()*2)),
					mGR.overButtonY,
					Graphics.TOP | Graphics.LEFT);
			if(mGR.showOverCollect==1)
			{	
				if(mGR.overCollectCount<100)
				{
					g.drawImage(mGR.collect, (int) (mGR.TX / 2 - (mGR.collect.getWidth()/2)),
					250,
					Graphics.TOP | Graphics.LEFT);	
				}
				mGR.overCollectCount++;
				
			}
		}
		mGR.Draw_number(g, mGR.mLD[mGR.mLevel - 1].highScore, 126, 160);
		
		mGR.Draw_number(g, mGR.mScore, 126, 180);
		
		g.drawImage(mGR.mTex_Button[2],
				(int) (mGR.TX / 2 - (mGR.mTex_Over.getWidth()/2)) + mGR.mTex_Button[1].getWidth(), mGR.overButtonY,
				Graphics.TOP | Graphics.LEFT);
		g.drawImage(mGR.mTex_Button[1], (int) (mGR.TX / 2 - (mGR.mTex_Button[0].getWidth() /2)), mGR.overButtonY,
				Graphics.TOP | Graphics.LEFT);
		switch (mGR.mMenuSel)
		{
			case 1:
				
				g.drawImage(mGR.mTex_Sel, (int) (mGR.TX / 2 - (mGR.mTex_Over.getWidth()/2)) + mGR.mTex_Button[1].getWidth(), mGR.overButtonY,
						Graphics.TOP | Graphics.LEFT);
				break;
			case 2:
				
				g.drawImage(mGR.mTex_Sel, (int) (mGR.TX / 2 - (mGR.mTex_Button[0].getWidth() / 2) ), mGR.overButtonY,
						Graphics.TOP | Graphics.LEFT);
				break;
			case 3:
				
				g.drawImage(mGR.mTex_Sel, (int) (mGR.TX / 2 - (mGR.mTex_Over.getWidth()/2 ) + mGR.mTex_Over.getWidth()-(mGR.mTex_Button[7].getWidth() * 2)),
						mGR.overButtonY, Graphics.TOP | Graphics.LEFT);
				break;
		}
		if (mGR.mZombie.collectStars != 0)
		{
			for (int i = 0; i < mGR.mZombie.collectStars; i++)
			{
				g.drawImage(mGR.mTex_Star,46+(mGR.mTex_Star.getWidth() + 10) * i,
						130,
						Graphics.TOP | Graphics.LEFT);
			}
		}
		
	}
	
	/**
	 * Scans from the front and stops at the first ball not yet on the path (no < 0).
	 */
	void DeleteSameColorball(int color)
	{
		int i = 0;
		while (i < mGR.mBall.length)
		{
			if(i<0)
			{
				i=0;
			}
			if (mGR.mBall[i].no < 0)
			{
				break;
			}
			if (mGR.mBall[i].clr == color)
			{
				// the next ball has moved into slot i, check it again
				DeleteOneball(i);
				continue;
			}
			i++;
		}
		resetNegativeBalls();
	}
	
	/**
	 * Removes every ball within TX/10 of the fired ball, with the same shift as DeleteOneball.
	 * The tail branch sets i = 0, and the step back after the shift lets the outer i++ land on
	 * slot 0, so the scan restarts from the front after each removal.
	 */
	void DeleteAreaOfball()
	{
		for (int i = 0; i < mGR.mBall.length; i++)
		{
			if (mGR.mBall[i].no >= 0)
			{
				
				// The reach is TX/10 around the shot plus 5 pixels around the ball.
				if (CirCir(mGR.mCB.x, mGR.mCB.y, mGR.TX / 10, mGR.mPixel[mGR.mBall[i].no].x, mGR.mPixel[mGR.mBall[i].no].y, 5))
				{
					for (int j = 0; j < mGR.mBall.length && j < mGR.mBlast.length; j++)
					{
						if (mGR.mBlast[j].count < 0)
						{
							mGR.mBlast[j].set(mGR.mBall[i].no);
							break;
						}
					}
					for (int j = i; i >= 0 && j < mGR.mBall.length; j++)
					{
						if (j < mGR.mBall.length - 2)
						{
							mGR.mBall[j].clr = mGR.mBall[j + 1].clr;
							mGR.mBall[j].no = mGR.mBall[j + 1].no;
						}
						else
						{
							mGR.mBall[j].no = mGR.mBall[j].no - mGR.mGap;
							i = 0;
						}
					}
					i--;
				}
			}
		}
	}
	
	/**
	 * Keeps each ball at least mGap behind the one ahead: with mGap 12, slot 0 at 50 and slot 1 at
	 * 45, slot 1 moves to 38. Balls still before the path start get a new random colour.
	 */
	void resetNegativeBalls()
	{
		for (int i = 0; i < mGR.mBall.length - 1; i++)
		{
			if (mGR.mBall[i + 1].no > mGR.mBall[i].no - mGR.mGap)
			{
				mGR.mBall[i + 1].no = mGR.mBall[i].no - mGR.mGap;
			}
			if (mGR.mBall[i].no < 0)
			{
				mGR.mBall[i].clr = (byte) Math.abs(mGR.mRand.nextInt() % mGR.noColor);
			}
		}
	}
	
	/**
	 * Tests the circle's bounding square against a rectangle centred at CRX,CRY with half-sizes
	 * CRDX,CRDY, so a circle near a corner but outside it still counts.
	 */
	boolean CircRectsOverlap(double CRX, double CRY, double CRDX, double CRDY, double centerX, double centerY, double radius)
	{
		if (Math.abs(centerX - CRX) <= (CRDX + radius) && Math.abs(centerY - CRY) <= (CRDY + radius))
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Strictly less: circles that only touch, such as distance 10 with radii 5 and 5, do not
	 * collide.
	 */
	boolean CirCir(double cx1, double cy1, double r1, double cx2, double cy2, double r2)
	{
		float bVectMag = (float) (Math.sqrt((cx1 - cx2) * (cx1 - cx2) + ((cy1 - cy2) * (cy1 - cy2))));
		if (bVectMag < (r1 + r2))
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Edges that only touch do not count, since every comparison is strict.
	 */
	boolean Rect2RectIntersection(float ax, float ay, float adx, float ady, float bx, float by, float bdx, float bdy)
	{
		
		if (ax + adx > bx && ay + ady > by && bx + bdx > ax && by + bdy > ay)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Reuses up to 20 particles whose x or y lies outside -1..1, the fraction-of-screen range,
	 * giving each a sideways speed of ±0.05*random and a vertical speed of 0..0.4. StarBurst below
	 * does the same with a cap of 50.
	 */
	void StarReset(float x, float y)
	{
		int count = 0;
		for (int i = 0; i < mGR.mStarAni.length && count < 20; i++)
		{
			if (mGR.mStarAni[i].x > 1 || mGR.mStarAni[i].x < -1 || mGR.mStarAni[i].y > 1 || mGR.mStarAni[i].y < -1)
			{
				count++;
				mGR.mStarAni[i].set(x, y, 0.05F * ((mGR.mRand.nextInt() % 2 == 0) ? mGR.mRand.nextFloat() : -mGR.mRand
						.nextFloat()), 0.4F * mGR.mRand.nextFloat(), mGR.mRand.nextInt() % mGR.mTex_StarAni.length);
			}
		}
	}
	
	void StarBurst(float x, float y)
	{
		int count = 0;
		for (int i = 0; i < mGR.mStarAni.length && count < 50; i++)
		{
			if (mGR.mStarAni[i].x > 1 || mGR.mStarAni[i].x < -1 || mGR.mStarAni[i].y > 1 || mGR.mStarAni[i].y < -1)
			{
				count++;
				mGR.mStarAni[i].set(x, y, 0.05F * ((mGR.mRand.nextInt() % 2 == 0) ? mGR.mRand.nextFloat() : -mGR.mRand
						.nextFloat()), 0.4F * mGR.mRand.nextFloat(), mGR.mRand.nextInt() % mGR.mTex_StarAni.length);
			}
		}
	}
	
	/**
	 * Saves a better score and star count; the stored star count is capped at 5 while mLD keeps
	 * the raw count. On completion it unlocks the level, blasts every on-path ball and parks the
	 * chain past the end with slot j at L + (j+1)*mGap. count is the frame counter field, used
	 * here as scratch and then set to 0.
	 */
	void overComp()
	{
		if (mGR.mLD[mGR.mLevel - 1].highScore < mGR.mScore)
		{
			mGR.mLD[mGR.mLevel - 1].highScore = mGR.mScore;
			mGR.db.Update_Score(mGR.mScore, mGR.mLevel);
		}
		if (mGR.mLD[mGR.mLevel - 1].stars < mGR.mZombie.collectStars)
		{
			mGR.mLD[mGR.mLevel - 1].stars = mGR.mZombie.collectStars;
			if(mGR.mZombie.collectStars<5)
			{
				mGR.db.Update_Star(mGR.mLD[mGR.mLevel - 1].stars, mGR.mLevel);	
			}
			else
			{
				mGR.db.Update_Star(5, mGR.mLevel);
			}
		}
		mGR.mZombie.SwitchCount = -2;
		if (M.GameScreen == M.GameComp)
		{
			if (mGR.clearLevel < mGR.mLevel)
			{
				mGR.clearLevel = mGR.mLevel;
				
				if(mGR.db.READ_LEVEL()<mGR.mLevel)
				{
					mGR.db.Update_Level(mGR.mLevel +"");	
				}
			}
			
			for (int j = 0; j < mGR.mBall.length && j < mGR.mBlast.length; j++)
			{
				if (mGR.mBlast[j].count <= 0)
				{
					if (mGR.mBall[j].no > 0)
					{
						mGR.mBlast[j].set(mGR.mBall[j].no);
					}
					
				}
				
			}
			count = mGR.mPixel.length;
			for (int j = 0; j < mGR.mBall.length; j++)
			{
				count = count + mGR.mGap;
				mGR.mBall[j].no = count;
			}
		}
		count = 0;
		// Completing a level above 29 goes to the GameComp30 screen.
		if(mGR.mLevel>29 && M.GameScreen == M.GameComp)
		{
			M.GameScreen=M.GameComp30;
		}
	}
	
	boolean getValue()
	{
		return false;
	}
	
	/**
	 * Fills the first half of mStarAni with pixel-space particles aimed at the shooter at speed
	 * 20..24. The first v = length/4 start on the top and bottom edges in turn, stepping across;
	 * the rest start on a random side edge, stepping down. Example with 40 particles: v = 10, i =
	 * 3 starts at (0.3*TX, TY) and i = 15 at y = 0.5*TY.
	 */
	void setpower()
	{
		float x = 0, y = 0;
		float v = (mGR.mStarAni.length / 4);
		for (int i = 0; i < mGR.mStarAni.length / 2; i++)
		{
			if (i < v)
			{
				x = mGR.TX * (i / v);
				y = (i % 2 == 0) ? 0 : mGR.TY;
			}
			else
			{
				x = (mGR.mRand.nextInt() % 2 == 0) ? 0 : mGR.TX;
				y = mGR.TY * ((i - v) / v);
			}
			double ang = GetAngle(mGR.mCB.y - y, mGR.mCB.x - x);
			float vx = (float) Math.sin(ang) * (20 + (i % 5));
			float vy = (float) Math.cos(ang) * (20 + (i % 5));
			mGR.mStarAni[i].set(x, y, vx, vy, i % mGR.mTex_StarAni.length);
		}
	}
	
	/**
	 * Returns the direction as an angle from the +y axis, so sin of it gives the x part and cos
	 * the y part. dy = 0 is handled apart to avoid dividing by zero (+π/2 for dx >= 0, else -π/2),
	 * and π is added for dy < 0 to reach the lower half.
	 */
	double GetAngle(double dy, double dx)
	{
		if (dy == 0.0)
		{
			return dx >= 0.0 ? Math.PI / 2 : -Math.PI / 2;
		}
		if (dy > 0)
		{
			return mMath.atan(dx / dy);
		}
		return mMath.atan(dx / dy) + Math.PI;
	}
	
	/**
	 * Turns angle (0..359 degrees) into a pointer offset 70 pixels from the screen centre, one
	 * quadrant at a time. The mMath tables are indexed 0..89 and scaled by 10000. Screen y grows
	 * downward, so angle 0 points up. Example: angle 90 uses cos[0]=10000 and gives x=70, y=0.
	 */
	void calculate_sBall()
	{
		int mtemp=5;
		int value=70;
		if(mGR.angle<90)
			mtemp=mGR.angle;
		else if(mGR.angle<180)
			mtemp=mGR.angle-90;
		else if(mGR.angle<270)
			mtemp=mGR.angle-180;
		else
			mtemp=mGR.angle-270;
		
		if (mGR.angle < 90) {
			mGR.ball_pointerx  = (int) (value * mMath.sin[mtemp]) / 10000;
			mGR.ball_pointery=(int) (value*mMath.cos[mtemp]) / 10000;
			mGR.ball_pointery=mGR.ball_pointery*-1;
		}
		else if (mGR.angle < 180) {
			mGR.ball_pointerx=(int) (value*mMath.cos[mtemp]) / 10000;
			mGR.ball_pointery=(int) (value*mMath.sin[mtemp]) / 10000;
		}
		else if (mGR.angle < 270) {
			mGR.ball_pointerx =(int) (value*mMath.sin[mtemp]) / 10000;
			mGR.ball_pointery=(int) (value*mMath.cos[mtemp]) / 10000;
			mGR.ball_pointerx= mGR.ball_pointerx*-1;
		}
		else if (mGR.angle < 360) {
			mGR.ball_pointerx = (int) (value*mMath.cos[mtemp]) / 10000;
			mGR.ball_pointery=(int) (value*mMath.sin[mtemp]) / 10000;
			mGR.ball_pointerx= mGR.ball_pointerx*-1;
			mGR.ball_pointery=mGR.ball_pointery*-1;
		}
		
		
	
	}
	
}
