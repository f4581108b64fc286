/*
 * Groups integer resource identifiers by kind, one nested class per kind; every int field is
 * static final with a literal value, so each is a compile-time constant. The styleable class links
 * the others: its int arrays list attribute identifiers, many of which equal constants in attr,
 * and its plain int fields hold positions into those arrays. The kinds never overlap, since each
 * nested class keeps its values within its own numeric range.
 */
package carousel;

public final class R2 {

  /**
   * Attribute identifiers; every one except r reappears in a styleable array, for example h
   * through m fill the first six slots of styleable.g.
   */
  public static final class attr {

    public static final int a = 2130968626;

    public static final int b = 2130969077;

    public static final int c = 2130969078;

    public static final int d = 2130969079;

    public static final int e = 2130969080;

    public static final int f = 2130969081;

    public static final int g = 2130969112;

    public static final int h = 2130969114;

    public static final int i = 2130969115;

    public static final int j = 2130969116;

    public static final int k = 2130969117;

    public static final int l = 2130969118;

    public static final int m = 2130969119;

    public static final int n = 2130969121;

    public static final int o = 2130969122;

    public static final int p = 2130969123;

    public static final int q = 2130969226;

    public static final int r = 2130969583;

    public static final int s = 2130969590;

    public static final int t = 2130969650;

    public static final int u = 2130969661;

    public static final int v = 2130969873;
  }

  /**
   * Boolean identifiers, with a, b and c, d forming consecutive pairs.
   */
  public static final class bool {

    public static final int a = 2131099678;

    public static final int b = 2131099679;

    public static final int c = 2131100286;

    public static final int d = 2131100287;

    public static final int e = 2131100303;

    public static final int f = 2131100305;
  }

  /**
   * Dimension identifiers whose letter order does not follow value order: n through z and then A,
   * B run consecutively from 2131165844 to 2131165858, above a through m.
   */
  public static final class dimen {

    public static final int A = 2131165857;

    public static final int B = 2131165858;

    public static final int a = 2131165317;

    public static final int b = 2131165318;

    public static final int c = 2131165319;

    public static final int d = 2131165320;

    public static final int e = 2131165321;

    public static final int f = 2131165322;

    public static final int g = 2131165323;

    public static final int h = 2131165413;

    public static final int i = 2131165414;

    public static final int j = 2131165415;

    public static final int k = 2131165425;

    public static final int l = 2131165426;

    public static final int m = 2131165427;

    public static final int n = 2131165844;

    public static final int o = 2131165845;

    public static final int p = 2131165846;

    public static final int q = 2131165847;

    public static final int r = 2131165848;

    public static final int s = 2131165849;

    public static final int t = 2131165850;

    public static final int u = 2131165851;

    public static final int v = 2131165852;

    public static final int w = 2131165853;

    public static final int x = 2131165854;

    public static final int y = 2131165855;

    public static final int z = 2131165856;
  }

  /**
   * Drawable identifiers a to l, twelve consecutive values.
   */
  public static final class drawable {

    public static final int a = 2131231326;

    public static final int b = 2131231327;

    public static final int c = 2131231328;

    public static final int d = 2131231329;

    public static final int e = 2131231330;

    public static final int f = 2131231331;

    public static final int g = 2131231332;

    public static final int h = 2131231333;

    public static final int i = 2131231334;

    public static final int j = 2131231335;

    public static final int k = 2131231336;

    public static final int l = 2131231337;
  }

  /**
   * View identifiers; lowercase a to z and then uppercase A to G run consecutively from 2131361808
   * to 2131361840, later ones have gaps, and two-character names such as a0 continue after Z.
   */
  public static final class id {

    public static final int A = 2131361834;

    public static final int B = 2131361835;

    public static final int C = 2131361836;

    public static final int D = 2131361837;

    public static final int E = 2131361838;

    public static final int F = 2131361839;

    public static final int G = 2131361840;

    public static final int H = 2131361852;

    public static final int I = 2131361854;

    public static final int J = 2131361855;

    public static final int K = 2131361861;

    public static final int L = 2131361862;

    public static final int M = 2131361908;

    public static final int N = 2131361942;

    public static final int O = 2131362029;

    public static final int P = 2131362082;

    public static final int Q = 2131362206;

    public static final int R = 2131362241;

    public static final int S = 2131362245;

    public static final int T = 2131362263;

    public static final int U = 2131362268;

    public static final int V = 2131362274;

    public static final int W = 2131362286;

    public static final int X = 2131362287;

    public static final int Y = 2131362476;

    public static final int Z = 2131362479;

    public static final int a = 2131361808;

    public static final int a0 = 2131362480;

    public static final int b = 2131361809;

    public static final int b0 = 2131362481;

    public static final int c = 2131361810;

    public static final int c0 = 2131362540;

    public static final int d = 2131361811;

    public static final int d0 = 2131362541;

    public static final int e = 2131361812;

    public static final int e0 = 2131362691;

    public static final int f = 2131361813;

    public static final int f0 = 2131362692;

    public static final int g = 2131361814;

    public static final int g0 = 2131362693;

    public static final int h = 2131361815;

    public static final int h0 = 2131362694;

    public static final int i = 2131361816;

    public static final int i0 = 2131362698;

    public static final int j = 2131361817;

    public static final int j0 = 2131362700;

    public static final int k = 2131361818;

    public static final int k0 = 2131362701;

    public static final int l = 2131361819;

    public static final int l0 = 2131362702;

    public static final int m = 2131361820;

    public static final int m0 = 2131362708;

    public static final int n = 2131361821;

    public static final int n0 = 2131362709;

    public static final int o = 2131361822;

    public static final int o0 = 2131362737;

    public static final int p = 2131361823;

    public static final int p0 = 2131362743;

    public static final int q = 2131361824;

    public static final int r = 2131361825;

    public static final int s = 2131361826;

    public static final int t = 2131361827;

    public static final int u = 2131361828;

    public static final int v = 2131361829;

    public static final int w = 2131361830;

    public static final int x = 2131361831;

    public static final int y = 2131361832;

    public static final int z = 2131361833;
  }

  /**
   * A single layout identifier.
   */
  public static final class layout {

    public static final int a = 2131427389;
  }

  /**
   * Mipmap identifiers; b and c, d and e, f and g form consecutive pairs, while a stands apart.
   */
  public static final class mipmap {

    public static final int a = 2131558463;

    public static final int b = 2131558588;

    public static final int c = 2131558589;

    public static final int d = 2131558596;

    public static final int e = 2131558597;

    public static final int f = 2131558601;

    public static final int g = 2131558602;
  }

  /**
   * A single raw resource identifier.
   */
  public static final class raw {

    public static final int a = 2131886645;
  }

  /**
   * String identifiers a to g, not consecutive: c skips a value after b, and f lies far above e.
   */
  public static final class string {

    public static final int a = 2131952110;

    public static final int b = 2131952111;

    public static final int c = 2131952113;

    public static final int d = 2131952116;

    public static final int e = 2131952118;

    public static final int f = 2131952478;

    public static final int g = 2131952479;
  }

  /**
   * Mixes attribute arrays with index constants; every index constant is at most 11 and so fits at
   * least one array, and equal values such as 0 recur because several arrays each need a first
   * position.
   */
  public static final class styleable {

    /**
     * A through L together hold 0 to 11 once each, though C and K are declared further down.
     */
    public static final int A = 0;

    public static final int B = 1;

    public static final int D = 3;

    public static final int E = 4;

    public static final int F = 5;

    public static final int G = 6;

    public static final int H = 7;

    public static final int I = 8;

    public static final int J = 9;

    public static final int L = 11;

    public static final int N = 0;

    /**
     * Q through Z together with a0 and b0 likewise cover 0 to 11 once each; S, T, Y and a0 are
     * declared further down.
     */
    public static final int Q = 0;

    public static final int R = 1;

    public static final int U = 4;

    public static final int V = 5;

    public static final int W = 6;

    public static final int X = 7;

    public static final int Z = 9;

    public static final int b0 = 11;

    /**
     * Five entries, so valid positions are 0 to 4, exactly the values of b through f below; its
     * fourth entry equals attr.a.
     */
    public static final int[] a = { 16843173, 16843551, 16844359, 2130968626, 2130969217 };

    public static final int b = 0;

    public static final int c = 1;

    public static final int d = 2;

    public static final int e = 3;

    public static final int f = 4;

    /**
     * Seven entries, positions 0 to 6 as held by h through n; so g[k] is g[3], which equals
     * attr.k. The last entry matches no attr constant.
     */
    public static final int[] g = { 2130969114, 2130969115, 2130969116, 2130969117, 2130969118,
        2130969119, 2130969120 };

    public static final int h = 0;

    public static final int i = 1;

    public static final int j = 2;

    public static final int k = 3;

    public static final int l = 4;

    public static final int m = 5;

    public static final int n = 6;

    /**
     * Ten entries, positions 0 to 9 as held by p through y; for example o[u] is o[5], which equals
     * attr.g.
     */
    public static final int[] o = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969112, 2130969121, 2130969122, 2130969123, 2130969873 };

    public static final int p = 0;

    public static final int q = 1;

    public static final int r = 2;

    public static final int s = 3;

    public static final int t = 4;

    public static final int u = 5;

    public static final int v = 6;

    public static final int w = 7;

    public static final int x = 8;

    public static final int y = 9;

    /**
     * Twelve entries, so valid positions run 0 to 11; none of them equals an attr constant.
     */
    public static final int[] z = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

    /**
     * Two entries, so only positions 0 and 1 are valid here.
     */
    public static final int[] M = { 16843173, 16844052 };

    /**
     * Twelve entries, nine of which equal attr constants b to f, q, s, t and u; the first three
     * match none.
     */
    public static final int[] P = { 16842948, 16842987, 16842993, 2130969077, 2130969078,
        2130969079, 2130969080, 2130969081, 2130969226, 2130969590, 2130969650, 2130969661 };

    public static final int S = 2;

    public static final int T = 3;

    public static final int Y = 8;

    public static final int C = 2;

    /**
     * Positions 10 and 11, held by K, L, a0 and b0, fit only the twelve-entry arrays z and P, not
     * the ten-entry o.
     */
    public static final int K = 10;

    public static final int O = 1;

    public static final int a0 = 10;
  }
}
