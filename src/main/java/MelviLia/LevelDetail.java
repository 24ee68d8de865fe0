/*
 * Holds the best score and star count recorded for one level.
 */
package MelviLia;

public class LevelDetail
{
  int  highScore;
  int stars;
}
