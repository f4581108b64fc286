/*
 * Holds integer identifier constants, one kind of identifier per nested class, plus one array of
 * attribute identifiers with index constants into it. Nothing here runs logic: callers read the
 * fields directly. Every scalar field is a static final int set from a literal, so Java treats it
 * as a constant variable and copies its value into each calling class at compile time, and a
 * changed value reaches only callers that are recompiled. The groups hold ascending,
 * non-overlapping value ranges in declaration order, from Attrs up to Strings, so no scalar field
 * of one group equals a scalar field of another. Styleable links back to Attrs: three of its array
 * entries repeat Attrs values, and its index constants name positions in that array.
 */
package app.resources;

/*
 * Resource identifiers grouped by resource type.
 * */
public final class AppResources {

    /**
     * Two runs of consecutive values: attra and attrb are 2130969067 and 2130969068, and attrc
     * through attrr run from 2130969395 to 2130969410 with no gaps. Code that walks this range
     * must allow for the jump between the runs.
     */
    public static final class Attrs {
        /**
         * attra and attrb reappear in Styleable.styleableAttrs at positions 2 and 3. If either
         * value changes, the array literal must change with it, or the indexed lookups stop
         * matching.
         */
        public static final int attra = 2130969067;
        public static final int attrb = 2130969068;
        /**
         * Starts the second run: each following field is one higher than the one before, up to
         * attrr at 2130969410, which makes sixteen values.
         */
        public static final int attrc = 2130969395;
        public static final int attrd = 2130969396;
        public static final int attre = 2130969397;
        /**
         * attrf (2130969398) is the last entry of Styleable.styleableAttrs, at position 4, which
         * indexf names. Keep the two in step when editing either one.
         */
        public static final int attrf = 2130969398;
        public static final int attrg = 2130969399;
        public static final int attrh = 2130969400;
        public static final int attri = 2130969401;
        public static final int attrj = 2130969402;
        public static final int attrk = 2130969403;
        public static final int attrl = 2130969404;
        public static final int attrm = 2130969405;
        public static final int attrn = 2130969406;
        public static final int attro = 2130969407;
        public static final int attrp = 2130969408;
        public static final int attrq = 2130969409;
        public static final int attrr = 2130969410;
    }

    /**
     * Has a single member. Its value lies between the Attrs and Colors ranges, so it cannot
     * collide with either.
     */
    public static final class Bools {
        public static final int boola = 2131034117;
    }

    /**
     * Seventeen consecutive values, colora at 2131100218 through colorq at 2131100234, in the same
     * order as the letters of their names.
     */
    public static final class Colors {
        public static final int colora = 2131100218;
        public static final int colorb = 2131100219;
        public static final int colorc = 2131100220;
        public static final int colord = 2131100221;
        public static final int colore = 2131100222;
        public static final int colorf = 2131100223;
        public static final int colorg = 2131100224;
        public static final int colorh = 2131100225;
        public static final int colori = 2131100226;
        public static final int colorj = 2131100227;
        public static final int colork = 2131100228;
        public static final int colorl = 2131100229;
        public static final int colorm = 2131100230;
        public static final int colorn = 2131100231;
        public static final int coloro = 2131100232;
        public static final int colorp = 2131100233;
        public static final int colorq = 2131100234;
    }

    /**
     * Not one unbroken run: dimena to dimend take 2131165629 to 2131165632, and dimene resumes at
     * 2131165634.
     */
    public static final class Dimens {
        public static final int dimena = 2131165629;
        public static final int dimenb = 2131165630;
        public static final int dimenc = 2131165631;
        public static final int dimend = 2131165632;
        /**
         * Skips 2131165633, which no field in this group uses. From here each field rises by one,
         * up to dimens at 2131165648.
         */
        public static final int dimene = 2131165634;
        public static final int dimenf = 2131165635;
        public static final int dimeng = 2131165636;
        public static final int dimenh = 2131165637;
        public static final int dimeni = 2131165638;
        public static final int dimenj = 2131165639;
        public static final int dimenk = 2131165640;
        public static final int dimenl = 2131165641;
        public static final int dimenm = 2131165642;
        public static final int dimenn = 2131165643;
        public static final int dimeno = 2131165644;
        public static final int dimenp = 2131165645;
        public static final int dimenq = 2131165646;
        public static final int dimenr = 2131165647;
        public static final int dimens = 2131165648;
    }

    /**
     * Declaration order does not follow value order. Sorted by value, the groups come out as bare
     * lowercase names, bare uppercase names, the 0 suffixes (lowercase then uppercase), the 1
     * suffixes (lowercase then uppercase), the 2 suffixes (lowercase then uppercase), and finally
     * drawablea3. The bands do not overlap, so every value in this class is distinct.
     */
    public static final class Drawables {
        /**
         * Bare lowercase names use 2131231013 to 2131231053 with gaps: a=013 and b=014 are
         * adjacent, c=019, d=024 and e=025, then f through z run without a break from 033 to 053.
         */
        public static final int drawablea = 2131231013;
        /**
         * Lowercase names ending in 0 are consecutive, from a0 at 2131231104 to z0 at 2131231129.
         * The uppercase 0 names follow straight on, from A0 at 2131231130 to Z0 at 2131231155.
         */
        public static final int drawablea0 = 2131231104;
        /**
         * Lowercase names ending in 1 run from a1 at 2131231156 to z1 at 2131231181, just past Z0.
         * The uppercase 1 names continue the run, from A1 at 2131231182 to Z1 at 2131231207.
         */
        public static final int drawablea1 = 2131231156;
        /**
         * Lowercase names ending in 2 are consecutive only from a2 (2131231208) to p2
         * (2131231223). Later members of this series jump ahead, so do not assume letter offsets
         * apply across the whole series.
         */
        public static final int drawablea2 = 2131231208;
        /**
         * Bare uppercase names start right after drawablez (053) and run from A=054 to K=064. The
         * run breaks at L=087 to Q=092 and again at R=095 to Z=103, which sits directly below a0
         * at 104.
         */
        public static final int drawableA = 2131231054;
        public static final int drawableA0 = 2131231130;
        public static final int drawableA1 = 2131231182;
        /**
         * Uppercase names ending in 2 are an unbroken run, from A2 at 2131231287 to Z2 at
         * 2131231312, starting one above z2.
         */
        public static final int drawableA2 = 2131231287;
        public static final int drawableb = 2131231014;
        public static final int drawableb0 = 2131231105;
        public static final int drawableb1 = 2131231157;
        public static final int drawableb2 = 2131231209;
        public static final int drawableB = 2131231055;
        public static final int drawableB0 = 2131231131;
        public static final int drawableB1 = 2131231183;
        public static final int drawableB2 = 2131231288;
        public static final int drawablec = 2131231019;
        public static final int drawablec0 = 2131231106;
        public static final int drawablec1 = 2131231158;
        public static final int drawablec2 = 2131231210;
        public static final int drawableC = 2131231056;
        public static final int drawableC0 = 2131231132;
        public static final int drawableC1 = 2131231184;
        public static final int drawableC2 = 2131231289;
        public static final int drawabled = 2131231024;
        public static final int drawabled0 = 2131231107;
        public static final int drawabled1 = 2131231159;
        public static final int drawabled2 = 2131231211;
        public static final int drawableD = 2131231057;
        public static final int drawableD0 = 2131231133;
        public static final int drawableD1 = 2131231185;
        public static final int drawableD2 = 2131231290;
        public static final int drawablee = 2131231025;
        public static final int drawablee0 = 2131231108;
        public static final int drawablee1 = 2131231160;
        public static final int drawablee2 = 2131231212;
        public static final int drawableE = 2131231058;
        public static final int drawableE0 = 2131231134;
        public static final int drawableE1 = 2131231186;
        public static final int drawableE2 = 2131231291;
        public static final int drawablef = 2131231033;
        public static final int drawablef0 = 2131231109;
        public static final int drawablef1 = 2131231161;
        public static final int drawablef2 = 2131231213;
        public static final int drawableF = 2131231059;
        public static final int drawableF0 = 2131231135;
        public static final int drawableF1 = 2131231187;
        public static final int drawableF2 = 2131231292;
        public static final int drawableg = 2131231034;
        public static final int drawableg0 = 2131231110;
        public static final int drawableg1 = 2131231162;
        public static final int drawableg2 = 2131231214;
        public static final int drawableG = 2131231060;
        public static final int drawableG0 = 2131231136;
        public static final int drawableG1 = 2131231188;
        public static final int drawableG2 = 2131231293;
        public static final int drawableh = 2131231035;
        public static final int drawableh0 = 2131231111;
        public static final int drawableh1 = 2131231163;
        public static final int drawableh2 = 2131231215;
        public static final int drawableH = 2131231061;
        public static final int drawableH0 = 2131231137;
        public static final int drawableH1 = 2131231189;
        public static final int drawableH2 = 2131231294;
        public static final int drawablei = 2131231036;
        public static final int drawablei0 = 2131231112;
        public static final int drawablei1 = 2131231164;
        public static final int drawablei2 = 2131231216;
        public static final int drawableI = 2131231062;
        public static final int drawableI0 = 2131231138;
        public static final int drawableI1 = 2131231190;
        public static final int drawableI2 = 2131231295;
        public static final int drawablej = 2131231037;
        public static final int drawablej0 = 2131231113;
        public static final int drawablej1 = 2131231165;
        public static final int drawablej2 = 2131231217;
        public static final int drawableJ = 2131231063;
        public static final int drawableJ0 = 2131231139;
        public static final int drawableJ1 = 2131231191;
        public static final int drawableJ2 = 2131231296;
        public static final int drawablek = 2131231038;
        public static final int drawablek0 = 2131231114;
        public static final int drawablek1 = 2131231166;
        public static final int drawablek2 = 2131231218;
        public static final int drawableK = 2131231064;
        public static final int drawableK0 = 2131231140;
        public static final int drawableK1 = 2131231192;
        public static final int drawableK2 = 2131231297;
        public static final int drawablel = 2131231039;
        public static final int drawablel0 = 2131231115;
        public static final int drawablel1 = 2131231167;
        public static final int drawablel2 = 2131231219;
        public static final int drawableL = 2131231087;
        public static final int drawableL0 = 2131231141;
        public static final int drawableL1 = 2131231193;
        public static final int drawableL2 = 2131231298;
        public static final int drawablem = 2131231040;
        public static final int drawablem0 = 2131231116;
        public static final int drawablem1 = 2131231168;
        public static final int drawablem2 = 2131231220;
        public static final int drawableM = 2131231088;
        public static final int drawableM0 = 2131231142;
        public static final int drawableM1 = 2131231194;
        public static final int drawableM2 = 2131231299;
        public static final int drawablen = 2131231041;
        public static final int drawablen0 = 2131231117;
        public static final int drawablen1 = 2131231169;
        public static final int drawablen2 = 2131231221;
        public static final int drawableN = 2131231089;
        public static final int drawableN0 = 2131231143;
        public static final int drawableN1 = 2131231195;
        public static final int drawableN2 = 2131231300;
        public static final int drawableo = 2131231042;
        public static final int drawableo0 = 2131231118;
        public static final int drawableo1 = 2131231170;
        public static final int drawableo2 = 2131231222;
        public static final int drawableO = 2131231090;
        public static final int drawableO0 = 2131231144;
        public static final int drawableO1 = 2131231196;
        public static final int drawableO2 = 2131231301;
        public static final int drawablep = 2131231043;
        public static final int drawablep0 = 2131231119;
        public static final int drawablep1 = 2131231171;
        public static final int drawablep2 = 2131231223;
        public static final int drawableP = 2131231091;
        public static final int drawableP0 = 2131231145;
        public static final int drawableP1 = 2131231197;
        public static final int drawableP2 = 2131231302;
        public static final int drawableq = 2131231044;
        public static final int drawableq0 = 2131231120;
        public static final int drawableq1 = 2131231172;
        /**
         * Jumps from p2's 2131231223 to 2131231251, and r2 through y2 then continue one by one up
         * to 2131231259.
         */
        public static final int drawableq2 = 2131231251;
        public static final int drawableQ = 2131231092;
        public static final int drawableQ0 = 2131231146;
        public static final int drawableQ1 = 2131231198;
        public static final int drawableQ2 = 2131231303;
        public static final int drawabler = 2131231045;
        public static final int drawabler0 = 2131231121;
        public static final int drawabler1 = 2131231173;
        public static final int drawabler2 = 2131231252;
        public static final int drawableR = 2131231095;
        public static final int drawableR0 = 2131231147;
        public static final int drawableR1 = 2131231199;
        public static final int drawableR2 = 2131231304;
        public static final int drawables = 2131231046;
        public static final int drawables0 = 2131231122;
        public static final int drawables1 = 2131231174;
        public static final int drawables2 = 2131231253;
        public static final int drawableS = 2131231096;
        public static final int drawableS0 = 2131231148;
        public static final int drawableS1 = 2131231200;
        public static final int drawableS2 = 2131231305;
        public static final int drawablet = 2131231047;
        public static final int drawablet0 = 2131231123;
        public static final int drawablet1 = 2131231175;
        public static final int drawablet2 = 2131231254;
        public static final int drawableT = 2131231097;
        public static final int drawableT0 = 2131231149;
        public static final int drawableT1 = 2131231201;
        public static final int drawableT2 = 2131231306;
        public static final int drawableu = 2131231048;
        public static final int drawableu0 = 2131231124;
        public static final int drawableu1 = 2131231176;
        public static final int drawableu2 = 2131231255;
        public static final int drawableU = 2131231098;
        public static final int drawableU0 = 2131231150;
        public static final int drawableU1 = 2131231202;
        public static final int drawableU2 = 2131231307;
        public static final int drawablev = 2131231049;
        public static final int drawablev0 = 2131231125;
        public static final int drawablev1 = 2131231177;
        public static final int drawablev2 = 2131231256;
        public static final int drawableV = 2131231099;
        public static final int drawableV0 = 2131231151;
        public static final int drawableV1 = 2131231203;
        public static final int drawableV2 = 2131231308;
        public static final int drawablew = 2131231050;
        public static final int drawablew0 = 2131231126;
        public static final int drawablew1 = 2131231178;
        public static final int drawablew2 = 2131231257;
        public static final int drawableW = 2131231100;
        public static final int drawableW0 = 2131231152;
        public static final int drawableW1 = 2131231204;
        public static final int drawableW2 = 2131231309;
        public static final int drawablex = 2131231051;
        public static final int drawablex0 = 2131231127;
        public static final int drawablex1 = 2131231179;
        public static final int drawablex2 = 2131231258;
        public static final int drawableX = 2131231101;
        public static final int drawableX0 = 2131231153;
        public static final int drawableX1 = 2131231205;
        public static final int drawableX2 = 2131231310;
        public static final int drawabley = 2131231052;
        public static final int drawabley0 = 2131231128;
        public static final int drawabley1 = 2131231180;
        public static final int drawabley2 = 2131231259;
        public static final int drawableY = 2131231102;
        public static final int drawableY0 = 2131231154;
        public static final int drawableY1 = 2131231206;
        public static final int drawableY2 = 2131231311;
        public static final int drawablez = 2131231053;
        public static final int drawablez0 = 2131231129;
        public static final int drawablez1 = 2131231181;
        /**
         * Jumps again to 2131231286, one below A2, so z2 is next to the uppercase 2 series rather
         * than the rest of the lowercase ones.
         */
        public static final int drawablez2 = 2131231286;
        public static final int drawableZ = 2131231103;
        public static final int drawableZ0 = 2131231155;
        public static final int drawableZ1 = 2131231207;
        public static final int drawableZ2 = 2131231312;
        /**
         * Takes 2131231313, one above Z2, which makes it the highest value in this group.
         */
        public static final int drawablea3 = 2131231313;
    }

    /**
     * Lowercase ida to idz use 2131362383 to 2131362408, and uppercase idA to idZ continue without
     * a gap, from 2131362409 to 2131362434.
     */
    public static final class Ids {
        public static final int ida = 2131362383;
        public static final int idb = 2131362384;
        public static final int idc = 2131362385;
        public static final int idd = 2131362386;
        public static final int ide = 2131362387;
        public static final int idf = 2131362388;
        public static final int idg = 2131362389;
        public static final int idh = 2131362390;
        public static final int idi = 2131362391;
        public static final int idj = 2131362392;
        public static final int idk = 2131362393;
        public static final int idl = 2131362394;
        public static final int idm = 2131362395;
        public static final int idn = 2131362396;
        public static final int ido = 2131362397;
        public static final int idp = 2131362398;
        public static final int idq = 2131362399;
        public static final int idr = 2131362400;
        public static final int ids = 2131362401;
        public static final int idt = 2131362402;
        public static final int idu = 2131362403;
        public static final int idv = 2131362404;
        public static final int idw = 2131362405;
        public static final int idx = 2131362406;
        public static final int idy = 2131362407;
        public static final int idz = 2131362408;
        public static final int idA = 2131362409;
        public static final int idB = 2131362410;
        public static final int idC = 2131362411;
        public static final int idD = 2131362412;
        public static final int idE = 2131362413;
        public static final int idF = 2131362414;
        public static final int idG = 2131362415;
        public static final int idH = 2131362416;
        public static final int idI = 2131362417;
        public static final int idJ = 2131362418;
        public static final int idK = 2131362419;
        public static final int idL = 2131362420;
        public static final int idM = 2131362421;
        public static final int idN = 2131362422;
        public static final int idO = 2131362423;
        public static final int idP = 2131362424;
        public static final int idQ = 2131362425;
        public static final int idR = 2131362426;
        public static final int idS = 2131362427;
        public static final int idT = 2131362428;
        public static final int idU = 2131362429;
        public static final int idV = 2131362430;
        public static final int idW = 2131362431;
        public static final int idX = 2131362432;
        public static final int idY = 2131362433;
        public static final int idZ = 2131362434;
        /**
         * Continues the run at 2131362435, one above idZ.
         */
        public static final int ida0 = 2131362435;
        /**
         * Breaks the run: 2131362794 is far above ida0. It is still below the Integers range, so
         * the groups stay apart.
         */
        public static final int idb0 = 2131362794;
    }

    /**
     * Five consecutive values, integera at 2131427370 through integere at 2131427374.
     */
    public static final class Integers {
        public static final int integera = 2131427370;
        public static final int integerb = 2131427371;
        public static final int integerc = 2131427372;
        public static final int integerd = 2131427373;
        public static final int integere = 2131427374;
    }

    /**
     * Two adjacent values, 2131492871 and 2131492872.
     */
    public static final class Layouts {
        public static final int layouta = 2131492871;
        public static final int layoutb = 2131492872;
    }

    /**
     * Fifteen consecutive values, menua at 2131558543 through menuo at 2131558557, in name order.
     */
    public static final class Menus {
        public static final int menua = 2131558543;
        public static final int menub = 2131558544;
        public static final int menuc = 2131558545;
        public static final int menud = 2131558546;
        public static final int menue = 2131558547;
        public static final int menuf = 2131558548;
        public static final int menug = 2131558549;
        public static final int menuh = 2131558550;
        public static final int menui = 2131558551;
        public static final int menuj = 2131558552;
        public static final int menuk = 2131558553;
        public static final int menul = 2131558554;
        public static final int menum = 2131558555;
        public static final int menun = 2131558556;
        public static final int menuo = 2131558557;
    }

    /**
     * Twenty-five consecutive values, plurala at 2131886451 through pluraly at 2131886475.
     */
    public static final class Plurals {
        public static final int plurala = 2131886451;
        public static final int pluralb = 2131886452;
        public static final int pluralc = 2131886453;
        public static final int plurald = 2131886454;
        public static final int plurale = 2131886455;
        public static final int pluralf = 2131886456;
        public static final int pluralg = 2131886457;
        public static final int pluralh = 2131886458;
        public static final int plurali = 2131886459;
        public static final int pluralj = 2131886460;
        public static final int pluralk = 2131886461;
        public static final int plurall = 2131886462;
        public static final int pluralm = 2131886463;
        public static final int pluraln = 2131886464;
        public static final int pluralo = 2131886465;
        public static final int pluralp = 2131886466;
        public static final int pluralq = 2131886467;
        public static final int pluralr = 2131886468;
        public static final int plurals = 2131886469;
        public static final int pluralt = 2131886470;
        public static final int pluralu = 2131886471;
        public static final int pluralv = 2131886472;
        public static final int pluralw = 2131886473;
        public static final int pluralx = 2131886474;
        public static final int pluraly = 2131886475;
    }

    /**
     * Values follow name order only within runs: stringa to stringi take 2131952181 to 2131952189,
     * and the remaining fields jump between separate blocks.
     */
    public static final class Strings {
        public static final int stringa = 2131952181;
        public static final int stringb = 2131952182;
        public static final int stringc = 2131952183;
        public static final int stringd = 2131952184;
        public static final int stringe = 2131952185;
        public static final int stringf = 2131952186;
        public static final int stringg = 2131952187;
        public static final int stringh = 2131952188;
        public static final int stringi = 2131952189;
        /**
         * stringj and stringk take 2131952402 and 2131952403, which are higher than the stringl
         * block that follows in the source.
         */
        public static final int stringj = 2131952402;
        public static final int stringk = 2131952403;
        /**
         * stringl and stringm take 2131952298 and 2131952299, so the values step down from
         * stringk.
         */
        public static final int stringl = 2131952298;
        public static final int stringm = 2131952299;
        /**
         * stringn (2131952301) and stringo (2131952300) are in reverse order relative to their
         * names. Code that derives one from the other by adding one would swap them.
         */
        public static final int stringn = 2131952301;
        public static final int stringo = 2131952300;
        /**
         * stringp and stringq form a last pair, 2131952752 and 2131952753, the highest values in
         * the file.
         */
        public static final int stringp = 2131952752;
        public static final int stringq = 2131952753;
    }

    /**
     * Pairs an array of attribute identifiers with compile-time index constants. A caller can look
     * up a position in the array by name, and the index constants stay inlined in calling code
     * even though the array is not.
     */
    public static final class Styleable {
        /**
         * Entries are in ascending order: 16843071 and 16843072, which are below every Attrs
         * value, then attra, attrb and attrf. The array is not a constant expression, so it is
         * built when the class is initialized and read at run time. Inserting or reordering
         * entries shifts every index below.
         */
        public static final int[] styleableAttrs = {16843071, 16843072, 2130969067, 2130969068, 2130969398};

        // Indices into styleableAttrs
        public static final int indexb = 0;
        /**
         * Position 1 holds 16843072, the second entry below the Attrs range.
         */
        public static final int indexc = 1;
        /**
         * Position 2 holds 2130969067, which equals Attrs.attra.
         */
        public static final int indexd = 2;
        /**
         * Position 3 holds 2130969068, which equals Attrs.attrb.
         */
        public static final int indexe = 3;
        /**
         * Position 4, the last valid index of the five-element array, holds 2130969398, which
         * equals Attrs.attrf.
         */
        public static final int indexf = 4;
    }
}
