/*
 * Groups fifty-nine public AtomicLong fields into one holder: twenty-six named counterA to
 * counterZ, twenty-six named lowerCounterA to lowerCounterZ, and seven named lowerCounterA0 to
 * lowerCounterG0. The class has no constructor, initializer or methods, so every field starts as
 * null and must be assigned by a caller before any atomic operation runs on it.
 */
package app.stats;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The class is final, so it cannot be subclassed. The fields are public and not final, so any code
 * can swap a counter object; code still holding the earlier reference keeps updating the old
 * instance.
 */
public final class PlaybackCounters {
    public AtomicLong counterA;
    public AtomicLong counterB;
    public AtomicLong counterC;
    public AtomicLong counterD;
    public AtomicLong counterE;
    public AtomicLong counterF;
    public AtomicLong counterG;
    public AtomicLong counterH;
    public AtomicLong counterI;
    public AtomicLong counterJ;
    public AtomicLong counterK;
    public AtomicLong counterL;
    public AtomicLong counterM;
    public AtomicLong counterN;
    public AtomicLong counterO;
    public AtomicLong counterP;
    public AtomicLong counterQ;
    public AtomicLong counterR;
    public AtomicLong counterS;
    public AtomicLong counterT;
    public AtomicLong counterU;
    public AtomicLong counterV;
    public AtomicLong counterW;
    public AtomicLong counterX;
    public AtomicLong counterY;
    public AtomicLong counterZ;
    public AtomicLong lowerCounterA;
    public AtomicLong lowerCounterB;
    public AtomicLong lowerCounterC;
    public AtomicLong lowerCounterD;
    public AtomicLong lowerCounterE;
    public AtomicLong lowerCounterF;
    public AtomicLong lowerCounterG;
    public AtomicLong lowerCounterH;
    public AtomicLong lowerCounterI;
    public AtomicLong lowerCounterJ;
    public AtomicLong lowerCounterK;
    public AtomicLong lowerCounterL;
    public AtomicLong lowerCounterM;
    public AtomicLong lowerCounterN;
    public AtomicLong lowerCounterO;
    public AtomicLong lowerCounterP;
    public AtomicLong lowerCounterQ;
    public AtomicLong lowerCounterR;
    public AtomicLong lowerCounterS;
    public AtomicLong lowerCounterT;
    public AtomicLong lowerCounterU;
    public AtomicLong lowerCounterV;
    public AtomicLong lowerCounterW;
    public AtomicLong lowerCounterX;
    public AtomicLong lowerCounterY;
    public AtomicLong lowerCounterZ;
    /**
     * The A0 to G0 group continues the lower series past Z, and its seven fields follow the same
     * null-until-assigned rule as the rest.
     */
    public AtomicLong lowerCounterA0;
    public AtomicLong lowerCounterB0;
    public AtomicLong lowerCounterC0;
    public AtomicLong lowerCounterD0;
    public AtomicLong lowerCounterE0;
    public AtomicLong lowerCounterF0;
    public AtomicLong lowerCounterG0;
}
