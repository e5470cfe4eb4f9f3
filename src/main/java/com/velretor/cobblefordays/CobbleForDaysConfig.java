/*
 * Declares five Forge config categories, Tier1 to Tier5, each with the same four settings: storage
 * cap, output per cycle, tick interval and a push flag. Forge binds the class to the mod's config
 * file through the annotated modid and fills the public fields of each tier object from that file.
 * Defaults grow with the tier number. Storage doubles from 64 to 1024, and the interval falls from
 * 50 to 10 ticks.
 */
package com.velretor.cobblefordays;

import net.minecraftforge.common.config.Config;

@Config(modid = Tags.MOD_ID)
public class CobbleForDaysConfig {

    /**
     * The Name value, not the Java field name, is the category key in the file, so renaming it
     * leaves existing user settings unread.
     */
    @Config.Name("Tier1")
    public static final Tier1 TIER_1 = new Tier1();

    @Config.Name("Tier2")
    public static final Tier2 TIER_2 = new Tier2();

    @Config.Name("Tier3")
    public static final Tier3 TIER_3 = new Tier3();

    @Config.Name("Tier4")
    public static final Tier4 TIER_4 = new Tier4();

    @Config.Name("Tier5")
    public static final Tier5 TIER_5 = new Tier5();

    /**
     * At 20 ticks per second, the lowest tier's defaults give 5 items every 50 ticks, one cycle
     * per 2.5 seconds.
     */
    public static final class Tier1 {
        @Config.RangeInt(min = 1)
        @Config.Comment("Maximum internal storage capacity, default:64")
        public int maxStorage = 64;

        @Config.RangeInt(min = 1)
        @Config.Comment("Amount produced per cycle, default:5")
        public int outputAmount = 5;

        /**
         * The upper bound of 12000 ticks is 10 minutes at 20 ticks per second, and the lower bound
         * of 1 rules out a zero interval.
         */
        @Config.RangeInt(min = 1, max = 12000)
        @Config.Comment("Interval in ticks between production cycles, default:50")
        public int interval = 50;

        @Config.Comment("Automatically feed items into the upper container, default:false")
        public boolean push = false;
    }

    public static final class Tier2 {
        @Config.RangeInt(min = 1)
        @Config.Comment("Maximum internal storage capacity, default:128")
        public int maxStorage = 128;

        @Config.RangeInt(min = 1)
        @Config.Comment("Amount produced per cycle, default:8")
        public int outputAmount = 8;

        @Config.RangeInt(min = 1, max = 12000)
        @Config.Comment("Interval in ticks between production cycles, default:40")
        public int interval = 40;

        @Config.Comment("Automatically feed items into the upper container, default:false")
        public boolean push = false;
    }

    /**
     * This is the first tier whose push default is true.
     */
    public static final class Tier3 {
        @Config.RangeInt(min = 1)
        @Config.Comment("Maximum internal storage capacity, default:256")
        public int maxStorage = 256;

        @Config.RangeInt(min = 1)
        @Config.Comment("Amount produced per cycle, default:12")
        public int outputAmount = 12;

        @Config.RangeInt(min = 1, max = 12000)
        @Config.Comment("Interval in ticks between production cycles, default:30")
        public int interval = 30;

        @Config.Comment("Automatically feed items into the upper container, default:true")
        public boolean push = true;
    }

    public static final class Tier4 {
        @Config.RangeInt(min = 1)
        @Config.Comment("Maximum internal storage capacity, default:512")
        public int maxStorage = 512;

        @Config.RangeInt(min = 1)
        @Config.Comment("Amount produced per cycle, default:20")
        public int outputAmount = 20;

        @Config.RangeInt(min = 1, max = 12000)
        @Config.Comment("Interval in ticks between production cycles, default:20")
        public int interval = 20;

        @Config.Comment("Automatically feed items into the upper container, default:true")
        public boolean push = true;
    }

    /**
     * At 20 ticks per second, the highest tier's defaults give 30 items every 10 ticks, which is
     * 60 items per second.
     */
    public static final class Tier5 {
        @Config.RangeInt(min = 1)
        @Config.Comment("Maximum internal storage capacity, default:1024")
        public int maxStorage = 1024;

        @Config.RangeInt(min = 1)
        @Config.Comment("Amount produced per cycle, default:30")
        public int outputAmount = 30;

        @Config.RangeInt(min = 1, max = 12000)
        @Config.Comment("Interval in ticks between production cycles, default:10")
        public int interval = 10;

        @Config.Comment("Automatically feed items into the upper container, default:true")
        public boolean push = true;
    }
}
