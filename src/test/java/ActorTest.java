/*
 * Exercises Actor frame stepping on /tiny.ani, whose animation 0 has three frames, passing null
 * for both the images and the graphics. step pairs play with nextFrame, in the same order as the
 * canvas paints between ticks. The tests check that a loop wraps from 2 to 0, that play-once holds
 * its last frame and leaves an out-of-range index as set, that play-last counts into the static
 * Mlast_frame and restarts past the end, and that play-next moves on to next_ani_id as a loop.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ActorTest {

    AniData data = new AniData("/tiny.ani");
    Actor a = new Actor(data, null, 0);

    void step(int times) {
        for (int i = 0; i < times; i++) {
            a.play(null, 0, 0);
            a.nextFrame();
        }
    }

    @Test
    public void loopWrapsAndNothingMovesBeforeTheFirstPlay() {
        assertEquals(3, data.ani[0].length);
        a.nextFrame();
        assertEquals(0, a.frame_index);
        step(2);
        assertEquals(2, a.frame_index);
        step(1);
        assertEquals(0, a.frame_index);
    }

    @Test
    public void onceHoldsTheLastFrame() {
        a.setAnim(0, Actor.Type_PlayOnce);
        step(5);
        assertEquals(2, a.frame_index);
        a.frame_index = 3;
        a.play(null, 0, 0);
        assertEquals(3, a.frame_index);
    }

    @Test
    public void lastCountsEachStepAndRestartsPastTheEnd() {
        a.setAnim(0, Actor.Type_PlayLast);
        assertEquals(0, Actor.Mlast_frame);
        step(3);
        assertEquals(3, a.frame_index);
        assertEquals(3, Actor.Mlast_frame);
        a.play(null, 0, 0);
        assertEquals(0, a.frame_index);
    }

    @Test
    public void nextSwitchesToTheNextAnimationAsALoop() {
        a.next_ani_id = 1;
        a.setAnim(0, Actor.Type_PlayNext);
        step(2);
        assertEquals(0, a.getAniID());
        step(1);
        assertEquals(1, a.getAniID());
        step(2);
        assertEquals(0, a.frame_index);
        a.setAnim(7, Actor.Type_PlayOnce);
        assertEquals(1, a.getAniID());
        step(3);
        assertEquals(1, a.frame_index);
    }
}
