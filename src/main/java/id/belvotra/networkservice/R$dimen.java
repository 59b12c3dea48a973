/*
 * Holds one public int constant per named dimension resource, each an ID that Android resource
 * lookups such as Resources.getDimensionPixelSize accept, not a size in pixels. The class has no
 * methods and no state beyond these constants, and it cannot be instantiated, so other code only
 * reads its fields. Field names follow plain character order, and the values rise down the file
 * while every one shares the upper 16 bits 0x7f07. Each field is a compile-time constant, so a
 * caller compiled against one set of values keeps those numbers until it is recompiled.
 */
package id.belvotra.networkservice;

import androidx.annotation.DimenRes;

/**
 * Final with a private constructor, so it serves only as a namespace for the constants below and
 * can be neither subclassed nor instantiated. Every field is public static final int with a
 * literal initializer, which makes each one a constant variable in Java terms. Such values may
 * appear as switch case labels and in annotation arguments, and javac copies the number into every
 * class that reads it. As a result, changing a value here without recompiling those classes leaves
 * them holding the old number.
 */
public final class R$dimen {
  /**
   * The lowest ID in the class, 0x7f070000, which is 2131165184 in decimal; every later field is
   * this base plus a small offset in the low 16 bits. The leading underscore is required, because
   * a Java identifier cannot begin with a digit, and any new name built on a number needs the same
   * prefix. Code that wants the size itself must pass this ID to a lookup such as
   * getDimensionPixelSize; using the int directly as a length would give over two billion pixels.
   */
  @DimenRes public static final int _0sdp = 0x7f070000;

  /**
   * Names are sorted by character code, not by numeric value, which is why _100sdp directly
   * follows _0sdp instead of _1sdp. Comparing "_0sdp" with "_100sdp", the second characters '0'
   * and '1' already decide the order. The ID grows by one for each name in this run, so _100sdp is
   * the base plus 1, that is 0x7f070001.
   */
  @DimenRes public static final int _100sdp = 0x7f070001;

  /**
   * At the first difference, "_100sdp" has 'd' where "_100ssp" has 's', and 'd' sorts before 's',
   * so for any number the sdp name comes just before the ssp name. This ssp entry has the highest
   * number of its kind: the ssp names here go up to 100, while the sdp names go up to 600. Offset
   * 2 gives 0x7f070002.
   */
  @DimenRes public static final int _100ssp = 0x7f070002;

  @DimenRes public static final int _101sdp = 0x7f070003;

  @DimenRes public static final int _102sdp = 0x7f070004;

  @DimenRes public static final int _103sdp = 0x7f070005;

  @DimenRes public static final int _104sdp = 0x7f070006;

  @DimenRes public static final int _105sdp = 0x7f070007;

  @DimenRes public static final int _106sdp = 0x7f070008;

  @DimenRes public static final int _107sdp = 0x7f070009;

  @DimenRes public static final int _108sdp = 0x7f07000a;

  @DimenRes public static final int _109sdp = 0x7f07000b;

  /**
   * _10sdp comes after _109sdp because, after the shared "_10", the next characters are '9' (code
   * 0x39) and 's' (code 0x73), and digits sort before letters. Its offset is 0x0c, which is 12, so
   * its value is 2131165196 in decimal. It is not 10, and no arithmetic on the ID recovers the
   * number in the name.
   */
  @DimenRes public static final int _10sdp = 0x7f07000c;

  /**
   * The first two-digit ssp name. Like every pair here, it sits directly after the sdp name with
   * the same number, one ID higher: 0x7f07000d against 0x7f07000c.
   */
  @DimenRes public static final int _10ssp = 0x7f07000d;

  @DimenRes public static final int _110sdp = 0x7f07000e;

  @DimenRes public static final int _111sdp = 0x7f07000f;

  @DimenRes public static final int _112sdp = 0x7f070010;

  @DimenRes public static final int _113sdp = 0x7f070011;

  @DimenRes public static final int _114sdp = 0x7f070012;

  @DimenRes public static final int _115sdp = 0x7f070013;

  @DimenRes public static final int _116sdp = 0x7f070014;

  @DimenRes public static final int _117sdp = 0x7f070015;

  @DimenRes public static final int _118sdp = 0x7f070016;

  @DimenRes public static final int _119sdp = 0x7f070017;

  @DimenRes public static final int _11sdp = 0x7f070018;

  @DimenRes public static final int _11ssp = 0x7f070019;

  /**
   * Within the _1xx block, each group of ten three-digit sdp names is followed by the matching
   * two-digit sdp/ssp pair. For example, _119sdp is followed by _11sdp and _11ssp, and only then
   * by _120sdp. Each group of ten therefore takes twelve IDs: _110sdp is 0x0e and _120sdp is 0x1a,
   * which differ by 12.
   */
  @DimenRes public static final int _120sdp = 0x7f07001a;

  @DimenRes public static final int _121sdp = 0x7f07001b;

  @DimenRes public static final int _122sdp = 0x7f07001c;

  @DimenRes public static final int _123sdp = 0x7f07001d;

  @DimenRes public static final int _124sdp = 0x7f07001e;

  @DimenRes public static final int _125sdp = 0x7f07001f;

  @DimenRes public static final int _126sdp = 0x7f070020;

  @DimenRes public static final int _127sdp = 0x7f070021;

  @DimenRes public static final int _128sdp = 0x7f070022;

  @DimenRes public static final int _129sdp = 0x7f070023;

  @DimenRes public static final int _12sdp = 0x7f070024;

  @DimenRes public static final int _12ssp = 0x7f070025;

  @DimenRes public static final int _130sdp = 0x7f070026;

  @DimenRes public static final int _131sdp = 0x7f070027;

  @DimenRes public static final int _132sdp = 0x7f070028;

  @DimenRes public static final int _133sdp = 0x7f070029;

  @DimenRes public static final int _134sdp = 0x7f07002a;

  @DimenRes public static final int _135sdp = 0x7f07002b;

  @DimenRes public static final int _136sdp = 0x7f07002c;

  @DimenRes public static final int _137sdp = 0x7f07002d;

  @DimenRes public static final int _138sdp = 0x7f07002e;

  @DimenRes public static final int _139sdp = 0x7f07002f;

  @DimenRes public static final int _13sdp = 0x7f070030;

  @DimenRes public static final int _13ssp = 0x7f070031;

  @DimenRes public static final int _140sdp = 0x7f070032;

  @DimenRes public static final int _141sdp = 0x7f070033;

  @DimenRes public static final int _142sdp = 0x7f070034;

  @DimenRes public static final int _143sdp = 0x7f070035;

  @DimenRes public static final int _144sdp = 0x7f070036;

  @DimenRes public static final int _145sdp = 0x7f070037;

  @DimenRes public static final int _146sdp = 0x7f070038;

  @DimenRes public static final int _147sdp = 0x7f070039;

  @DimenRes public static final int _148sdp = 0x7f07003a;

  @DimenRes public static final int _149sdp = 0x7f07003b;

  /**
   * The pattern from the earlier entries repeats here. _149sdp is 0x3b, then _14sdp is 0x3c and
   * _14ssp is 0x3d, before _150sdp at 0x3e.
   */
  @DimenRes public static final int _14sdp = 0x7f07003c;

  @DimenRes public static final int _14ssp = 0x7f07003d;

  @DimenRes public static final int _150sdp = 0x7f07003e;

  @DimenRes public static final int _151sdp = 0x7f07003f;

  @DimenRes public static final int _152sdp = 0x7f070040;

  @DimenRes public static final int _153sdp = 0x7f070041;

  @DimenRes public static final int _154sdp = 0x7f070042;

  @DimenRes public static final int _155sdp = 0x7f070043;

  @DimenRes public static final int _156sdp = 0x7f070044;

  @DimenRes public static final int _157sdp = 0x7f070045;

  @DimenRes public static final int _158sdp = 0x7f070046;

  @DimenRes public static final int _159sdp = 0x7f070047;

  @DimenRes public static final int _15sdp = 0x7f070048;

  @DimenRes public static final int _15ssp = 0x7f070049;

  @DimenRes public static final int _160sdp = 0x7f07004a;

  @DimenRes public static final int _161sdp = 0x7f07004b;

  @DimenRes public static final int _162sdp = 0x7f07004c;

  @DimenRes public static final int _163sdp = 0x7f07004d;

  @DimenRes public static final int _164sdp = 0x7f07004e;

  @DimenRes public static final int _165sdp = 0x7f07004f;

  @DimenRes public static final int _166sdp = 0x7f070050;

  @DimenRes public static final int _167sdp = 0x7f070051;

  @DimenRes public static final int _168sdp = 0x7f070052;

  @DimenRes public static final int _169sdp = 0x7f070053;

  @DimenRes public static final int _16sdp = 0x7f070054;

  @DimenRes public static final int _16ssp = 0x7f070055;

  @DimenRes public static final int _170sdp = 0x7f070056;

  @DimenRes public static final int _171sdp = 0x7f070057;

  @DimenRes public static final int _172sdp = 0x7f070058;

  @DimenRes public static final int _173sdp = 0x7f070059;

  @DimenRes public static final int _174sdp = 0x7f07005a;

  @DimenRes public static final int _175sdp = 0x7f07005b;

  @DimenRes public static final int _176sdp = 0x7f07005c;

  @DimenRes public static final int _177sdp = 0x7f07005d;

  @DimenRes public static final int _178sdp = 0x7f07005e;

  @DimenRes public static final int _179sdp = 0x7f07005f;

  @DimenRes public static final int _17sdp = 0x7f070060;

  @DimenRes public static final int _17ssp = 0x7f070061;

  @DimenRes public static final int _180sdp = 0x7f070062;

  @DimenRes public static final int _181sdp = 0x7f070063;

  @DimenRes public static final int _182sdp = 0x7f070064;

  @DimenRes public static final int _183sdp = 0x7f070065;

  @DimenRes public static final int _184sdp = 0x7f070066;

  @DimenRes public static final int _185sdp = 0x7f070067;

  @DimenRes public static final int _186sdp = 0x7f070068;

  @DimenRes public static final int _187sdp = 0x7f070069;

  @DimenRes public static final int _188sdp = 0x7f07006a;

  @DimenRes public static final int _189sdp = 0x7f07006b;

  @DimenRes public static final int _18sdp = 0x7f07006c;

  @DimenRes public static final int _18ssp = 0x7f07006d;

  @DimenRes public static final int _190sdp = 0x7f07006e;

  @DimenRes public static final int _191sdp = 0x7f07006f;

  @DimenRes public static final int _192sdp = 0x7f070070;

  @DimenRes public static final int _193sdp = 0x7f070071;

  @DimenRes public static final int _194sdp = 0x7f070072;

  @DimenRes public static final int _195sdp = 0x7f070073;

  @DimenRes public static final int _196sdp = 0x7f070074;

  @DimenRes public static final int _197sdp = 0x7f070075;

  @DimenRes public static final int _198sdp = 0x7f070076;

  @DimenRes public static final int _199sdp = 0x7f070077;

  @DimenRes public static final int _19sdp = 0x7f070078;

  @DimenRes public static final int _19ssp = 0x7f070079;

  /**
   * _1sdp sorts after _19ssp because, after "_1", the character 's' outranks every digit. That
   * places all one-digit names behind the whole block of longer names that share their first
   * digit. Its offset is 0x7a, which is 122, so the value is 0x7f07007a.
   */
  @DimenRes public static final int _1sdp = 0x7f07007a;

  /**
   * The smallest ssp number here is 1, since no _0ssp field exists beside _0sdp. This closes the
   * run that starts at _100sdp. The next name, _200sdp, begins a block with the same shape one
   * hundred higher.
   */
  @DimenRes public static final int _1ssp = 0x7f07007b;

  /**
   * Here the same shape repeats for the 2xx numbers: ten groups, each made of ten three-digit sdp
   * names followed by one two-digit sdp/ssp pair, and then _2sdp and _2ssp at the end. The value
   * 0x7f07007c is exactly two above _1sdp, which is 0x7a, with _1ssp lying between them.
   */
  @DimenRes public static final int _200sdp = 0x7f07007c;

  @DimenRes public static final int _201sdp = 0x7f07007d;

  @DimenRes public static final int _202sdp = 0x7f07007e;

  @DimenRes public static final int _203sdp = 0x7f07007f;

  @DimenRes public static final int _204sdp = 0x7f070080;

  @DimenRes public static final int _205sdp = 0x7f070081;

  @DimenRes public static final int _206sdp = 0x7f070082;

  @DimenRes public static final int _207sdp = 0x7f070083;

  @DimenRes public static final int _208sdp = 0x7f070084;

  @DimenRes public static final int _209sdp = 0x7f070085;

  @DimenRes public static final int _20sdp = 0x7f070086;

  @DimenRes public static final int _20ssp = 0x7f070087;

  @DimenRes public static final int _210sdp = 0x7f070088;

  @DimenRes public static final int _211sdp = 0x7f070089;

  @DimenRes public static final int _212sdp = 0x7f07008a;

  @DimenRes public static final int _213sdp = 0x7f07008b;

  @DimenRes public static final int _214sdp = 0x7f07008c;

  @DimenRes public static final int _215sdp = 0x7f07008d;

  @DimenRes public static final int _216sdp = 0x7f07008e;

  @DimenRes public static final int _217sdp = 0x7f07008f;

  @DimenRes public static final int _218sdp = 0x7f070090;

  @DimenRes public static final int _219sdp = 0x7f070091;

  @DimenRes public static final int _21sdp = 0x7f070092;

  @DimenRes public static final int _21ssp = 0x7f070093;

  @DimenRes public static final int _220sdp = 0x7f070094;

  @DimenRes public static final int _221sdp = 0x7f070095;

  @DimenRes public static final int _222sdp = 0x7f070096;

  @DimenRes public static final int _223sdp = 0x7f070097;

  @DimenRes public static final int _224sdp = 0x7f070098;

  @DimenRes public static final int _225sdp = 0x7f070099;

  @DimenRes public static final int _226sdp = 0x7f07009a;

  @DimenRes public static final int _227sdp = 0x7f07009b;

  @DimenRes public static final int _228sdp = 0x7f07009c;

  @DimenRes public static final int _229sdp = 0x7f07009d;

  @DimenRes public static final int _22sdp = 0x7f07009e;

  @DimenRes public static final int _22ssp = 0x7f07009f;

  @DimenRes public static final int _230sdp = 0x7f0700a0;

  @DimenRes public static final int _231sdp = 0x7f0700a1;

  @DimenRes public static final int _232sdp = 0x7f0700a2;

  @DimenRes public static final int _233sdp = 0x7f0700a3;

  @DimenRes public static final int _234sdp = 0x7f0700a4;

  @DimenRes public static final int _235sdp = 0x7f0700a5;

  @DimenRes public static final int _236sdp = 0x7f0700a6;

  @DimenRes public static final int _237sdp = 0x7f0700a7;

  @DimenRes public static final int _238sdp = 0x7f0700a8;

  @DimenRes public static final int _239sdp = 0x7f0700a9;

  @DimenRes public static final int _23sdp = 0x7f0700aa;

  @DimenRes public static final int _23ssp = 0x7f0700ab;

  @DimenRes public static final int _240sdp = 0x7f0700ac;

  @DimenRes public static final int _241sdp = 0x7f0700ad;

  @DimenRes public static final int _242sdp = 0x7f0700ae;

  @DimenRes public static final int _243sdp = 0x7f0700af;

  @DimenRes public static final int _244sdp = 0x7f0700b0;

  @DimenRes public static final int _245sdp = 0x7f0700b1;

  @DimenRes public static final int _246sdp = 0x7f0700b2;

  @DimenRes public static final int _247sdp = 0x7f0700b3;

  @DimenRes public static final int _248sdp = 0x7f0700b4;

  @DimenRes public static final int _249sdp = 0x7f0700b5;

  @DimenRes public static final int _24sdp = 0x7f0700b6;

  @DimenRes public static final int _24ssp = 0x7f0700b7;

  @DimenRes public static final int _250sdp = 0x7f0700b8;

  @DimenRes public static final int _251sdp = 0x7f0700b9;

  @DimenRes public static final int _252sdp = 0x7f0700ba;

  @DimenRes public static final int _253sdp = 0x7f0700bb;

  @DimenRes public static final int _254sdp = 0x7f0700bc;

  @DimenRes public static final int _255sdp = 0x7f0700bd;

  @DimenRes public static final int _256sdp = 0x7f0700be;

  @DimenRes public static final int _257sdp = 0x7f0700bf;

  @DimenRes public static final int _258sdp = 0x7f0700c0;

  @DimenRes public static final int _259sdp = 0x7f0700c1;

  @DimenRes public static final int _25sdp = 0x7f0700c2;

  @DimenRes public static final int _25ssp = 0x7f0700c3;

  @DimenRes public static final int _260sdp = 0x7f0700c4;

  @DimenRes public static final int _261sdp = 0x7f0700c5;

  @DimenRes public static final int _262sdp = 0x7f0700c6;

  @DimenRes public static final int _263sdp = 0x7f0700c7;

  @DimenRes public static final int _264sdp = 0x7f0700c8;

  @DimenRes public static final int _265sdp = 0x7f0700c9;

  @DimenRes public static final int _266sdp = 0x7f0700ca;

  @DimenRes public static final int _267sdp = 0x7f0700cb;

  @DimenRes public static final int _268sdp = 0x7f0700cc;

  @DimenRes public static final int _269sdp = 0x7f0700cd;

  @DimenRes public static final int _26sdp = 0x7f0700ce;

  @DimenRes public static final int _26ssp = 0x7f0700cf;

  @DimenRes public static final int _270sdp = 0x7f0700d0;

  @DimenRes public static final int _271sdp = 0x7f0700d1;

  @DimenRes public static final int _272sdp = 0x7f0700d2;

  @DimenRes public static final int _273sdp = 0x7f0700d3;

  @DimenRes public static final int _274sdp = 0x7f0700d4;

  @DimenRes public static final int _275sdp = 0x7f0700d5;

  @DimenRes public static final int _276sdp = 0x7f0700d6;

  @DimenRes public static final int _277sdp = 0x7f0700d7;

  @DimenRes public static final int _278sdp = 0x7f0700d8;

  @DimenRes public static final int _279sdp = 0x7f0700d9;

  @DimenRes public static final int _27sdp = 0x7f0700da;

  @DimenRes public static final int _27ssp = 0x7f0700db;

  @DimenRes public static final int _280sdp = 0x7f0700dc;

  @DimenRes public static final int _281sdp = 0x7f0700dd;

  @DimenRes public static final int _282sdp = 0x7f0700de;

  @DimenRes public static final int _283sdp = 0x7f0700df;

  @DimenRes public static final int _284sdp = 0x7f0700e0;

  @DimenRes public static final int _285sdp = 0x7f0700e1;

  @DimenRes public static final int _286sdp = 0x7f0700e2;

  @DimenRes public static final int _287sdp = 0x7f0700e3;

  @DimenRes public static final int _288sdp = 0x7f0700e4;

  @DimenRes public static final int _289sdp = 0x7f0700e5;

  @DimenRes public static final int _28sdp = 0x7f0700e6;

  @DimenRes public static final int _28ssp = 0x7f0700e7;

  @DimenRes public static final int _290sdp = 0x7f0700e8;

  @DimenRes public static final int _291sdp = 0x7f0700e9;

  @DimenRes public static final int _292sdp = 0x7f0700ea;

  @DimenRes public static final int _293sdp = 0x7f0700eb;

  @DimenRes public static final int _294sdp = 0x7f0700ec;

  @DimenRes public static final int _295sdp = 0x7f0700ed;

  @DimenRes public static final int _296sdp = 0x7f0700ee;

  @DimenRes public static final int _297sdp = 0x7f0700ef;

  @DimenRes public static final int _298sdp = 0x7f0700f0;

  @DimenRes public static final int _299sdp = 0x7f0700f1;

  @DimenRes public static final int _29sdp = 0x7f0700f2;

  @DimenRes public static final int _29ssp = 0x7f0700f3;

  /**
   * _2sdp closes the 2xx block at offset 0xf4, which is 244. That is 122 more than _1sdp, because
   * each of these full hundred-blocks takes 100 three-digit names, 20 two-digit names and 2
   * one-digit names, giving 122 IDs.
   */
  @DimenRes public static final int _2sdp = 0x7f0700f4;

  @DimenRes public static final int _2ssp = 0x7f0700f5;

  @DimenRes public static final int _300sdp = 0x7f0700f6;

  @DimenRes public static final int _301sdp = 0x7f0700f7;

  @DimenRes public static final int _302sdp = 0x7f0700f8;

  @DimenRes public static final int _303sdp = 0x7f0700f9;

  @DimenRes public static final int _304sdp = 0x7f0700fa;

  @DimenRes public static final int _305sdp = 0x7f0700fb;

  @DimenRes public static final int _306sdp = 0x7f0700fc;

  @DimenRes public static final int _307sdp = 0x7f0700fd;

  @DimenRes public static final int _308sdp = 0x7f0700fe;

  @DimenRes public static final int _309sdp = 0x7f0700ff;

  /**
   * Offset 0x100 marks where the low 16 bits first need a third hex digit. The shared upper half
   * 0x7f07 stays the same, so nothing about the value's form changes at this boundary.
   */
  @DimenRes public static final int _30sdp = 0x7f070100;

  @DimenRes public static final int _30ssp = 0x7f070101;

  @DimenRes public static final int _310sdp = 0x7f070102;

  @DimenRes public static final int _311sdp = 0x7f070103;

  @DimenRes public static final int _312sdp = 0x7f070104;

  @DimenRes public static final int _313sdp = 0x7f070105;

  @DimenRes public static final int _314sdp = 0x7f070106;

  @DimenRes public static final int _315sdp = 0x7f070107;

  @DimenRes public static final int _316sdp = 0x7f070108;

  @DimenRes public static final int _317sdp = 0x7f070109;

  @DimenRes public static final int _318sdp = 0x7f07010a;

  @DimenRes public static final int _319sdp = 0x7f07010b;

  @DimenRes public static final int _31sdp = 0x7f07010c;

  @DimenRes public static final int _31ssp = 0x7f07010d;

  @DimenRes public static final int _320sdp = 0x7f07010e;

  @DimenRes public static final int _321sdp = 0x7f07010f;

  @DimenRes public static final int _322sdp = 0x7f070110;

  @DimenRes public static final int _323sdp = 0x7f070111;

  @DimenRes public static final int _324sdp = 0x7f070112;

  @DimenRes public static final int _325sdp = 0x7f070113;

  @DimenRes public static final int _326sdp = 0x7f070114;

  @DimenRes public static final int _327sdp = 0x7f070115;

  @DimenRes public static final int _328sdp = 0x7f070116;

  @DimenRes public static final int _329sdp = 0x7f070117;

  @DimenRes public static final int _32sdp = 0x7f070118;

  @DimenRes public static final int _32ssp = 0x7f070119;

  @DimenRes public static final int _330sdp = 0x7f07011a;

  @DimenRes public static final int _331sdp = 0x7f07011b;

  @DimenRes public static final int _332sdp = 0x7f07011c;

  @DimenRes public static final int _333sdp = 0x7f07011d;

  @DimenRes public static final int _334sdp = 0x7f07011e;

  @DimenRes public static final int _335sdp = 0x7f07011f;

  @DimenRes public static final int _336sdp = 0x7f070120;

  @DimenRes public static final int _337sdp = 0x7f070121;

  @DimenRes public static final int _338sdp = 0x7f070122;

  @DimenRes public static final int _339sdp = 0x7f070123;

  @DimenRes public static final int _33sdp = 0x7f070124;

  @DimenRes public static final int _33ssp = 0x7f070125;

  @DimenRes public static final int _340sdp = 0x7f070126;

  @DimenRes public static final int _341sdp = 0x7f070127;

  @DimenRes public static final int _342sdp = 0x7f070128;

  @DimenRes public static final int _343sdp = 0x7f070129;

  @DimenRes public static final int _344sdp = 0x7f07012a;

  @DimenRes public static final int _345sdp = 0x7f07012b;

  @DimenRes public static final int _346sdp = 0x7f07012c;

  @DimenRes public static final int _347sdp = 0x7f07012d;

  @DimenRes public static final int _348sdp = 0x7f07012e;

  @DimenRes public static final int _349sdp = 0x7f07012f;

  @DimenRes public static final int _34sdp = 0x7f070130;

  @DimenRes public static final int _34ssp = 0x7f070131;

  @DimenRes public static final int _350sdp = 0x7f070132;

  @DimenRes public static final int _351sdp = 0x7f070133;

  @DimenRes public static final int _352sdp = 0x7f070134;

  @DimenRes public static final int _353sdp = 0x7f070135;

  @DimenRes public static final int _354sdp = 0x7f070136;

  @DimenRes public static final int _355sdp = 0x7f070137;

  @DimenRes public static final int _356sdp = 0x7f070138;

  @DimenRes public static final int _357sdp = 0x7f070139;

  @DimenRes public static final int _358sdp = 0x7f07013a;

  @DimenRes public static final int _359sdp = 0x7f07013b;

  @DimenRes public static final int _35sdp = 0x7f07013c;

  @DimenRes public static final int _35ssp = 0x7f07013d;

  @DimenRes public static final int _360sdp = 0x7f07013e;

  @DimenRes public static final int _361sdp = 0x7f07013f;

  @DimenRes public static final int _362sdp = 0x7f070140;

  @DimenRes public static final int _363sdp = 0x7f070141;

  @DimenRes public static final int _364sdp = 0x7f070142;

  @DimenRes public static final int _365sdp = 0x7f070143;

  @DimenRes public static final int _366sdp = 0x7f070144;

  @DimenRes public static final int _367sdp = 0x7f070145;

  @DimenRes public static final int _368sdp = 0x7f070146;

  @DimenRes public static final int _369sdp = 0x7f070147;

  @DimenRes public static final int _36sdp = 0x7f070148;

  @DimenRes public static final int _36ssp = 0x7f070149;

  @DimenRes public static final int _370sdp = 0x7f07014a;

  @DimenRes public static final int _371sdp = 0x7f07014b;

  @DimenRes public static final int _372sdp = 0x7f07014c;

  @DimenRes public static final int _373sdp = 0x7f07014d;

  @DimenRes public static final int _374sdp = 0x7f07014e;

  @DimenRes public static final int _375sdp = 0x7f07014f;

  @DimenRes public static final int _376sdp = 0x7f070150;

  @DimenRes public static final int _377sdp = 0x7f070151;

  @DimenRes public static final int _378sdp = 0x7f070152;

  @DimenRes public static final int _379sdp = 0x7f070153;

  @DimenRes public static final int _37sdp = 0x7f070154;

  @DimenRes public static final int _37ssp = 0x7f070155;

  @DimenRes public static final int _380sdp = 0x7f070156;

  @DimenRes public static final int _381sdp = 0x7f070157;

  @DimenRes public static final int _382sdp = 0x7f070158;

  @DimenRes public static final int _383sdp = 0x7f070159;

  @DimenRes public static final int _384sdp = 0x7f07015a;

  @DimenRes public static final int _385sdp = 0x7f07015b;

  @DimenRes public static final int _386sdp = 0x7f07015c;

  @DimenRes public static final int _387sdp = 0x7f07015d;

  @DimenRes public static final int _388sdp = 0x7f07015e;

  @DimenRes public static final int _389sdp = 0x7f07015f;

  @DimenRes public static final int _38sdp = 0x7f070160;

  @DimenRes public static final int _38ssp = 0x7f070161;

  @DimenRes public static final int _390sdp = 0x7f070162;

  @DimenRes public static final int _391sdp = 0x7f070163;

  @DimenRes public static final int _392sdp = 0x7f070164;

  @DimenRes public static final int _393sdp = 0x7f070165;

  @DimenRes public static final int _394sdp = 0x7f070166;

  @DimenRes public static final int _395sdp = 0x7f070167;

  @DimenRes public static final int _396sdp = 0x7f070168;

  @DimenRes public static final int _397sdp = 0x7f070169;

  @DimenRes public static final int _398sdp = 0x7f07016a;

  @DimenRes public static final int _399sdp = 0x7f07016b;

  @DimenRes public static final int _39sdp = 0x7f07016c;

  @DimenRes public static final int _39ssp = 0x7f07016d;

  /**
   * Closes the 3xx block at offset 0x16e, which is 366 and is three times 122. This shows the
   * block sizes are regular up to this point. The layout does not continue that way past the 5xx
   * block.
   */
  @DimenRes public static final int _3sdp = 0x7f07016e;

  @DimenRes public static final int _3ssp = 0x7f07016f;

  @DimenRes public static final int _400sdp = 0x7f070170;

  @DimenRes public static final int _401sdp = 0x7f070171;

  @DimenRes public static final int _402sdp = 0x7f070172;

  @DimenRes public static final int _403sdp = 0x7f070173;

  @DimenRes public static final int _404sdp = 0x7f070174;

  @DimenRes public static final int _405sdp = 0x7f070175;

  @DimenRes public static final int _406sdp = 0x7f070176;

  @DimenRes public static final int _407sdp = 0x7f070177;

  @DimenRes public static final int _408sdp = 0x7f070178;

  @DimenRes public static final int _409sdp = 0x7f070179;

  @DimenRes public static final int _40sdp = 0x7f07017a;

  @DimenRes public static final int _40ssp = 0x7f07017b;

  @DimenRes public static final int _410sdp = 0x7f07017c;

  @DimenRes public static final int _411sdp = 0x7f07017d;

  @DimenRes public static final int _412sdp = 0x7f07017e;

  @DimenRes public static final int _413sdp = 0x7f07017f;

  @DimenRes public static final int _414sdp = 0x7f070180;

  @DimenRes public static final int _415sdp = 0x7f070181;

  @DimenRes public static final int _416sdp = 0x7f070182;

  @DimenRes public static final int _417sdp = 0x7f070183;

  @DimenRes public static final int _418sdp = 0x7f070184;

  @DimenRes public static final int _419sdp = 0x7f070185;

  @DimenRes public static final int _41sdp = 0x7f070186;

  @DimenRes public static final int _41ssp = 0x7f070187;

  @DimenRes public static final int _420sdp = 0x7f070188;

  @DimenRes public static final int _421sdp = 0x7f070189;

  @DimenRes public static final int _422sdp = 0x7f07018a;

  @DimenRes public static final int _423sdp = 0x7f07018b;

  @DimenRes public static final int _424sdp = 0x7f07018c;

  @DimenRes public static final int _425sdp = 0x7f07018d;

  @DimenRes public static final int _426sdp = 0x7f07018e;

  @DimenRes public static final int _427sdp = 0x7f07018f;

  @DimenRes public static final int _428sdp = 0x7f070190;

  @DimenRes public static final int _429sdp = 0x7f070191;

  @DimenRes public static final int _42sdp = 0x7f070192;

  @DimenRes public static final int _42ssp = 0x7f070193;

  @DimenRes public static final int _430sdp = 0x7f070194;

  @DimenRes public static final int _431sdp = 0x7f070195;

  @DimenRes public static final int _432sdp = 0x7f070196;

  @DimenRes public static final int _433sdp = 0x7f070197;

  @DimenRes public static final int _434sdp = 0x7f070198;

  @DimenRes public static final int _435sdp = 0x7f070199;

  @DimenRes public static final int _436sdp = 0x7f07019a;

  @DimenRes public static final int _437sdp = 0x7f07019b;

  @DimenRes public static final int _438sdp = 0x7f07019c;

  @DimenRes public static final int _439sdp = 0x7f07019d;

  @DimenRes public static final int _43sdp = 0x7f07019e;

  @DimenRes public static final int _43ssp = 0x7f07019f;

  @DimenRes public static final int _440sdp = 0x7f0701a0;

  @DimenRes public static final int _441sdp = 0x7f0701a1;

  @DimenRes public static final int _442sdp = 0x7f0701a2;

  @DimenRes public static final int _443sdp = 0x7f0701a3;

  @DimenRes public static final int _444sdp = 0x7f0701a4;

  @DimenRes public static final int _445sdp = 0x7f0701a5;

  @DimenRes public static final int _446sdp = 0x7f0701a6;

  @DimenRes public static final int _447sdp = 0x7f0701a7;

  @DimenRes public static final int _448sdp = 0x7f0701a8;

  @DimenRes public static final int _449sdp = 0x7f0701a9;

  @DimenRes public static final int _44sdp = 0x7f0701aa;

  @DimenRes public static final int _44ssp = 0x7f0701ab;

  @DimenRes public static final int _450sdp = 0x7f0701ac;

  @DimenRes public static final int _451sdp = 0x7f0701ad;

  @DimenRes public static final int _452sdp = 0x7f0701ae;

  @DimenRes public static final int _453sdp = 0x7f0701af;

  @DimenRes public static final int _454sdp = 0x7f0701b0;

  @DimenRes public static final int _455sdp = 0x7f0701b1;

  @DimenRes public static final int _456sdp = 0x7f0701b2;

  @DimenRes public static final int _457sdp = 0x7f0701b3;

  @DimenRes public static final int _458sdp = 0x7f0701b4;

  @DimenRes public static final int _459sdp = 0x7f0701b5;

  @DimenRes public static final int _45sdp = 0x7f0701b6;

  @DimenRes public static final int _45ssp = 0x7f0701b7;

  @DimenRes public static final int _460sdp = 0x7f0701b8;

  @DimenRes public static final int _461sdp = 0x7f0701b9;

  @DimenRes public static final int _462sdp = 0x7f0701ba;

  @DimenRes public static final int _463sdp = 0x7f0701bb;

  @DimenRes public static final int _464sdp = 0x7f0701bc;

  @DimenRes public static final int _465sdp = 0x7f0701bd;

  @DimenRes public static final int _466sdp = 0x7f0701be;

  @DimenRes public static final int _467sdp = 0x7f0701bf;

  @DimenRes public static final int _468sdp = 0x7f0701c0;

  @DimenRes public static final int _469sdp = 0x7f0701c1;

  @DimenRes public static final int _46sdp = 0x7f0701c2;

  @DimenRes public static final int _46ssp = 0x7f0701c3;

  @DimenRes public static final int _470sdp = 0x7f0701c4;

  @DimenRes public static final int _471sdp = 0x7f0701c5;

  @DimenRes public static final int _472sdp = 0x7f0701c6;

  @DimenRes public static final int _473sdp = 0x7f0701c7;

  @DimenRes public static final int _474sdp = 0x7f0701c8;

  @DimenRes public static final int _475sdp = 0x7f0701c9;

  @DimenRes public static final int _476sdp = 0x7f0701ca;

  @DimenRes public static final int _477sdp = 0x7f0701cb;

  @DimenRes public static final int _478sdp = 0x7f0701cc;

  @DimenRes public static final int _479sdp = 0x7f0701cd;

  @DimenRes public static final int _47sdp = 0x7f0701ce;

  @DimenRes public static final int _47ssp = 0x7f0701cf;

  @DimenRes public static final int _480sdp = 0x7f0701d0;

  @DimenRes public static final int _481sdp = 0x7f0701d1;

  @DimenRes public static final int _482sdp = 0x7f0701d2;

  @DimenRes public static final int _483sdp = 0x7f0701d3;

  @DimenRes public static final int _484sdp = 0x7f0701d4;

  @DimenRes public static final int _485sdp = 0x7f0701d5;

  @DimenRes public static final int _486sdp = 0x7f0701d6;

  @DimenRes public static final int _487sdp = 0x7f0701d7;

  @DimenRes public static final int _488sdp = 0x7f0701d8;

  @DimenRes public static final int _489sdp = 0x7f0701d9;

  @DimenRes public static final int _48sdp = 0x7f0701da;

  @DimenRes public static final int _48ssp = 0x7f0701db;

  @DimenRes public static final int _490sdp = 0x7f0701dc;

  @DimenRes public static final int _491sdp = 0x7f0701dd;

  @DimenRes public static final int _492sdp = 0x7f0701de;

  @DimenRes public static final int _493sdp = 0x7f0701df;

  @DimenRes public static final int _494sdp = 0x7f0701e0;

  @DimenRes public static final int _495sdp = 0x7f0701e1;

  @DimenRes public static final int _496sdp = 0x7f0701e2;

  @DimenRes public static final int _497sdp = 0x7f0701e3;

  @DimenRes public static final int _498sdp = 0x7f0701e4;

  @DimenRes public static final int _499sdp = 0x7f0701e5;

  @DimenRes public static final int _49sdp = 0x7f0701e6;

  @DimenRes public static final int _49ssp = 0x7f0701e7;

  /**
   * Closes the 4xx block at offset 0x1e8, which is 488 and is four times 122.
   */
  @DimenRes public static final int _4sdp = 0x7f0701e8;

  @DimenRes public static final int _4ssp = 0x7f0701e9;

  @DimenRes public static final int _500sdp = 0x7f0701ea;

  @DimenRes public static final int _501sdp = 0x7f0701eb;

  @DimenRes public static final int _502sdp = 0x7f0701ec;

  @DimenRes public static final int _503sdp = 0x7f0701ed;

  @DimenRes public static final int _504sdp = 0x7f0701ee;

  @DimenRes public static final int _505sdp = 0x7f0701ef;

  @DimenRes public static final int _506sdp = 0x7f0701f0;

  @DimenRes public static final int _507sdp = 0x7f0701f1;

  @DimenRes public static final int _508sdp = 0x7f0701f2;

  @DimenRes public static final int _509sdp = 0x7f0701f3;

  @DimenRes public static final int _50sdp = 0x7f0701f4;

  @DimenRes public static final int _50ssp = 0x7f0701f5;

  @DimenRes public static final int _510sdp = 0x7f0701f6;

  @DimenRes public static final int _511sdp = 0x7f0701f7;

  @DimenRes public static final int _512sdp = 0x7f0701f8;

  @DimenRes public static final int _513sdp = 0x7f0701f9;

  @DimenRes public static final int _514sdp = 0x7f0701fa;

  @DimenRes public static final int _515sdp = 0x7f0701fb;

  @DimenRes public static final int _516sdp = 0x7f0701fc;

  @DimenRes public static final int _517sdp = 0x7f0701fd;

  @DimenRes public static final int _518sdp = 0x7f0701fe;

  @DimenRes public static final int _519sdp = 0x7f0701ff;

  @DimenRes public static final int _51sdp = 0x7f070200;

  @DimenRes public static final int _51ssp = 0x7f070201;

  @DimenRes public static final int _520sdp = 0x7f070202;

  @DimenRes public static final int _521sdp = 0x7f070203;

  @DimenRes public static final int _522sdp = 0x7f070204;

  @DimenRes public static final int _523sdp = 0x7f070205;

  @DimenRes public static final int _524sdp = 0x7f070206;

  @DimenRes public static final int _525sdp = 0x7f070207;

  @DimenRes public static final int _526sdp = 0x7f070208;

  @DimenRes public static final int _527sdp = 0x7f070209;

  @DimenRes public static final int _528sdp = 0x7f07020a;

  @DimenRes public static final int _529sdp = 0x7f07020b;

  @DimenRes public static final int _52sdp = 0x7f07020c;

  @DimenRes public static final int _52ssp = 0x7f07020d;

  @DimenRes public static final int _530sdp = 0x7f07020e;

  @DimenRes public static final int _531sdp = 0x7f07020f;

  @DimenRes public static final int _532sdp = 0x7f070210;

  @DimenRes public static final int _533sdp = 0x7f070211;

  @DimenRes public static final int _534sdp = 0x7f070212;

  @DimenRes public static final int _535sdp = 0x7f070213;

  @DimenRes public static final int _536sdp = 0x7f070214;

  @DimenRes public static final int _537sdp = 0x7f070215;

  @DimenRes public static final int _538sdp = 0x7f070216;

  @DimenRes public static final int _539sdp = 0x7f070217;

  @DimenRes public static final int _53sdp = 0x7f070218;

  @DimenRes public static final int _53ssp = 0x7f070219;

  @DimenRes public static final int _540sdp = 0x7f07021a;

  @DimenRes public static final int _541sdp = 0x7f07021b;

  @DimenRes public static final int _542sdp = 0x7f07021c;

  @DimenRes public static final int _543sdp = 0x7f07021d;

  @DimenRes public static final int _544sdp = 0x7f07021e;

  @DimenRes public static final int _545sdp = 0x7f07021f;

  @DimenRes public static final int _546sdp = 0x7f070220;

  @DimenRes public static final int _547sdp = 0x7f070221;

  @DimenRes public static final int _548sdp = 0x7f070222;

  @DimenRes public static final int _549sdp = 0x7f070223;

  @DimenRes public static final int _54sdp = 0x7f070224;

  @DimenRes public static final int _54ssp = 0x7f070225;

  @DimenRes public static final int _550sdp = 0x7f070226;

  @DimenRes public static final int _551sdp = 0x7f070227;

  @DimenRes public static final int _552sdp = 0x7f070228;

  @DimenRes public static final int _553sdp = 0x7f070229;

  @DimenRes public static final int _554sdp = 0x7f07022a;

  @DimenRes public static final int _555sdp = 0x7f07022b;

  @DimenRes public static final int _556sdp = 0x7f07022c;

  @DimenRes public static final int _557sdp = 0x7f07022d;

  @DimenRes public static final int _558sdp = 0x7f07022e;

  @DimenRes public static final int _559sdp = 0x7f07022f;

  @DimenRes public static final int _55sdp = 0x7f070230;

  @DimenRes public static final int _55ssp = 0x7f070231;

  @DimenRes public static final int _560sdp = 0x7f070232;

  @DimenRes public static final int _561sdp = 0x7f070233;

  @DimenRes public static final int _562sdp = 0x7f070234;

  @DimenRes public static final int _563sdp = 0x7f070235;

  @DimenRes public static final int _564sdp = 0x7f070236;

  @DimenRes public static final int _565sdp = 0x7f070237;

  @DimenRes public static final int _566sdp = 0x7f070238;

  @DimenRes public static final int _567sdp = 0x7f070239;

  @DimenRes public static final int _568sdp = 0x7f07023a;

  @DimenRes public static final int _569sdp = 0x7f07023b;

  @DimenRes public static final int _56sdp = 0x7f07023c;

  @DimenRes public static final int _56ssp = 0x7f07023d;

  @DimenRes public static final int _570sdp = 0x7f07023e;

  @DimenRes public static final int _571sdp = 0x7f07023f;

  @DimenRes public static final int _572sdp = 0x7f070240;

  @DimenRes public static final int _573sdp = 0x7f070241;

  @DimenRes public static final int _574sdp = 0x7f070242;

  @DimenRes public static final int _575sdp = 0x7f070243;

  @DimenRes public static final int _576sdp = 0x7f070244;

  @DimenRes public static final int _577sdp = 0x7f070245;

  @DimenRes public static final int _578sdp = 0x7f070246;

  @DimenRes public static final int _579sdp = 0x7f070247;

  @DimenRes public static final int _57sdp = 0x7f070248;

  @DimenRes public static final int _57ssp = 0x7f070249;

  @DimenRes public static final int _580sdp = 0x7f07024a;

  @DimenRes public static final int _581sdp = 0x7f07024b;

  @DimenRes public static final int _582sdp = 0x7f07024c;

  @DimenRes public static final int _583sdp = 0x7f07024d;

  @DimenRes public static final int _584sdp = 0x7f07024e;

  @DimenRes public static final int _585sdp = 0x7f07024f;

  @DimenRes public static final int _586sdp = 0x7f070250;

  @DimenRes public static final int _587sdp = 0x7f070251;

  @DimenRes public static final int _588sdp = 0x7f070252;

  @DimenRes public static final int _589sdp = 0x7f070253;

  @DimenRes public static final int _58sdp = 0x7f070254;

  @DimenRes public static final int _58ssp = 0x7f070255;

  @DimenRes public static final int _590sdp = 0x7f070256;

  @DimenRes public static final int _591sdp = 0x7f070257;

  @DimenRes public static final int _592sdp = 0x7f070258;

  @DimenRes public static final int _593sdp = 0x7f070259;

  @DimenRes public static final int _594sdp = 0x7f07025a;

  @DimenRes public static final int _595sdp = 0x7f07025b;

  @DimenRes public static final int _596sdp = 0x7f07025c;

  @DimenRes public static final int _597sdp = 0x7f07025d;

  @DimenRes public static final int _598sdp = 0x7f07025e;

  @DimenRes public static final int _599sdp = 0x7f07025f;

  @DimenRes public static final int _59sdp = 0x7f070260;

  @DimenRes public static final int _59ssp = 0x7f070261;

  /**
   * Closes the 5xx block at offset 0x262, which is 610 and is five times 122. After _5ssp, only
   * one three-digit sdp name remains, so the regular 122-ID blocks end here.
   */
  @DimenRes public static final int _5sdp = 0x7f070262;

  @DimenRes public static final int _5ssp = 0x7f070263;

  /**
   * This is the largest sdp number here, and it is the only three-digit name starting with 6. It
   * sorts before _60sdp because "_600sdp" and "_60sdp" differ at the fourth character, where '0'
   * comes before 's'. Its value is 0x7f070264.
   */
  @DimenRes public static final int _600sdp = 0x7f070264;

  /**
   * From here until _9ssp, no three-digit names share a prefix with the two-digit ones, so the
   * fields simply alternate sdp, ssp for 60 through 69. The one-digit pair _6sdp/_6ssp comes next,
   * and the same holds for the tens from 70 through 99. Each pair uses two consecutive IDs: _60sdp
   * is 0x265 and _60ssp is 0x266.
   */
  @DimenRes public static final int _60sdp = 0x7f070265;

  @DimenRes public static final int _60ssp = 0x7f070266;

  @DimenRes public static final int _61sdp = 0x7f070267;

  @DimenRes public static final int _61ssp = 0x7f070268;

  @DimenRes public static final int _62sdp = 0x7f070269;

  @DimenRes public static final int _62ssp = 0x7f07026a;

  @DimenRes public static final int _63sdp = 0x7f07026b;

  @DimenRes public static final int _63ssp = 0x7f07026c;

  @DimenRes public static final int _64sdp = 0x7f07026d;

  @DimenRes public static final int _64ssp = 0x7f07026e;

  @DimenRes public static final int _65sdp = 0x7f07026f;

  @DimenRes public static final int _65ssp = 0x7f070270;

  @DimenRes public static final int _66sdp = 0x7f070271;

  @DimenRes public static final int _66ssp = 0x7f070272;

  @DimenRes public static final int _67sdp = 0x7f070273;

  @DimenRes public static final int _67ssp = 0x7f070274;

  @DimenRes public static final int _68sdp = 0x7f070275;

  @DimenRes public static final int _68ssp = 0x7f070276;

  @DimenRes public static final int _69sdp = 0x7f070277;

  @DimenRes public static final int _69ssp = 0x7f070278;

  @DimenRes public static final int _6sdp = 0x7f070279;

  @DimenRes public static final int _6ssp = 0x7f07027a;

  @DimenRes public static final int _70sdp = 0x7f07027b;

  @DimenRes public static final int _70ssp = 0x7f07027c;

  @DimenRes public static final int _71sdp = 0x7f07027d;

  @DimenRes public static final int _71ssp = 0x7f07027e;

  @DimenRes public static final int _72sdp = 0x7f07027f;

  @DimenRes public static final int _72ssp = 0x7f070280;

  @DimenRes public static final int _73sdp = 0x7f070281;

  @DimenRes public static final int _73ssp = 0x7f070282;

  @DimenRes public static final int _74sdp = 0x7f070283;

  @DimenRes public static final int _74ssp = 0x7f070284;

  @DimenRes public static final int _75sdp = 0x7f070285;

  @DimenRes public static final int _75ssp = 0x7f070286;

  @DimenRes public static final int _76sdp = 0x7f070287;

  @DimenRes public static final int _76ssp = 0x7f070288;

  @DimenRes public static final int _77sdp = 0x7f070289;

  @DimenRes public static final int _77ssp = 0x7f07028a;

  @DimenRes public static final int _78sdp = 0x7f07028b;

  @DimenRes public static final int _78ssp = 0x7f07028c;

  @DimenRes public static final int _79sdp = 0x7f07028d;

  @DimenRes public static final int _79ssp = 0x7f07028e;

  @DimenRes public static final int _7sdp = 0x7f07028f;

  @DimenRes public static final int _7ssp = 0x7f070290;

  @DimenRes public static final int _80sdp = 0x7f070291;

  @DimenRes public static final int _80ssp = 0x7f070292;

  @DimenRes public static final int _81sdp = 0x7f070293;

  @DimenRes public static final int _81ssp = 0x7f070294;

  @DimenRes public static final int _82sdp = 0x7f070295;

  @DimenRes public static final int _82ssp = 0x7f070296;

  @DimenRes public static final int _83sdp = 0x7f070297;

  @DimenRes public static final int _83ssp = 0x7f070298;

  @DimenRes public static final int _84sdp = 0x7f070299;

  @DimenRes public static final int _84ssp = 0x7f07029a;

  @DimenRes public static final int _85sdp = 0x7f07029b;

  @DimenRes public static final int _85ssp = 0x7f07029c;

  @DimenRes public static final int _86sdp = 0x7f07029d;

  @DimenRes public static final int _86ssp = 0x7f07029e;

  @DimenRes public static final int _87sdp = 0x7f07029f;

  @DimenRes public static final int _87ssp = 0x7f0702a0;

  @DimenRes public static final int _88sdp = 0x7f0702a1;

  @DimenRes public static final int _88ssp = 0x7f0702a2;

  @DimenRes public static final int _89sdp = 0x7f0702a3;

  @DimenRes public static final int _89ssp = 0x7f0702a4;

  @DimenRes public static final int _8sdp = 0x7f0702a5;

  @DimenRes public static final int _8ssp = 0x7f0702a6;

  @DimenRes public static final int _90sdp = 0x7f0702a7;

  @DimenRes public static final int _90ssp = 0x7f0702a8;

  @DimenRes public static final int _91sdp = 0x7f0702a9;

  @DimenRes public static final int _91ssp = 0x7f0702aa;

  @DimenRes public static final int _92sdp = 0x7f0702ab;

  @DimenRes public static final int _92ssp = 0x7f0702ac;

  @DimenRes public static final int _93sdp = 0x7f0702ad;

  @DimenRes public static final int _93ssp = 0x7f0702ae;

  @DimenRes public static final int _94sdp = 0x7f0702af;

  @DimenRes public static final int _94ssp = 0x7f0702b0;

  @DimenRes public static final int _95sdp = 0x7f0702b1;

  @DimenRes public static final int _95ssp = 0x7f0702b2;

  @DimenRes public static final int _96sdp = 0x7f0702b3;

  @DimenRes public static final int _96ssp = 0x7f0702b4;

  @DimenRes public static final int _97sdp = 0x7f0702b5;

  @DimenRes public static final int _97ssp = 0x7f0702b6;

  @DimenRes public static final int _98sdp = 0x7f0702b7;

  @DimenRes public static final int _98ssp = 0x7f0702b8;

  @DimenRes public static final int _99sdp = 0x7f0702b9;

  @DimenRes public static final int _99ssp = 0x7f0702ba;

  /**
   * The last positive one-digit sdp name, at offset 0x2bb. It follows _99ssp because 's' sorts
   * after '9'.
   */
  @DimenRes public static final int _9sdp = 0x7f0702bb;

  /**
   * The final number-led positive name, at offset 0x2bc, which is 700. Offsets 0 through 700 are
   * all used by the names above: 601 sdp values (0 to 600) plus 100 ssp values (1 to 100) make 701
   * fields. The value is 2131165884 in decimal.
   */
  @DimenRes public static final int _9ssp = 0x7f0702bc;

  /**
   * Names beginning "_minus" come after every "_<digit>" name because 'm' (0x6d) outranks all
   * digits. Among themselves they again follow text order, so _minus10sdp through _minus19sdp come
   * before _minus1sdp. This run has only sdp names. Its first ID, 0x7f0702bd, continues directly
   * from _9ssp.
   */
  @DimenRes public static final int _minus10sdp = 0x7f0702bd;

  @DimenRes public static final int _minus11sdp = 0x7f0702be;

  @DimenRes public static final int _minus12sdp = 0x7f0702bf;

  @DimenRes public static final int _minus13sdp = 0x7f0702c0;

  @DimenRes public static final int _minus14sdp = 0x7f0702c1;

  @DimenRes public static final int _minus15sdp = 0x7f0702c2;

  @DimenRes public static final int _minus16sdp = 0x7f0702c3;

  @DimenRes public static final int _minus17sdp = 0x7f0702c4;

  @DimenRes public static final int _minus18sdp = 0x7f0702c5;

  @DimenRes public static final int _minus19sdp = 0x7f0702c6;

  /**
   * _minus1sdp sits after _minus19sdp, at offset 0x2c7, for the same reason _1sdp follows _19ssp:
   * 's' sorts above every digit.
   */
  @DimenRes public static final int _minus1sdp = 0x7f0702c7;

  @DimenRes public static final int _minus20sdp = 0x7f0702c8;

  @DimenRes public static final int _minus21sdp = 0x7f0702c9;

  @DimenRes public static final int _minus22sdp = 0x7f0702ca;

  @DimenRes public static final int _minus23sdp = 0x7f0702cb;

  @DimenRes public static final int _minus24sdp = 0x7f0702cc;

  @DimenRes public static final int _minus25sdp = 0x7f0702cd;

  @DimenRes public static final int _minus26sdp = 0x7f0702ce;

  @DimenRes public static final int _minus27sdp = 0x7f0702cf;

  @DimenRes public static final int _minus28sdp = 0x7f0702d0;

  @DimenRes public static final int _minus29sdp = 0x7f0702d1;

  @DimenRes public static final int _minus2sdp = 0x7f0702d2;

  @DimenRes public static final int _minus30sdp = 0x7f0702d3;

  @DimenRes public static final int _minus31sdp = 0x7f0702d4;

  @DimenRes public static final int _minus32sdp = 0x7f0702d5;

  @DimenRes public static final int _minus33sdp = 0x7f0702d6;

  @DimenRes public static final int _minus34sdp = 0x7f0702d7;

  @DimenRes public static final int _minus35sdp = 0x7f0702d8;

  @DimenRes public static final int _minus36sdp = 0x7f0702d9;

  @DimenRes public static final int _minus37sdp = 0x7f0702da;

  @DimenRes public static final int _minus38sdp = 0x7f0702db;

  @DimenRes public static final int _minus39sdp = 0x7f0702dc;

  @DimenRes public static final int _minus3sdp = 0x7f0702dd;

  @DimenRes public static final int _minus40sdp = 0x7f0702de;

  @DimenRes public static final int _minus41sdp = 0x7f0702df;

  @DimenRes public static final int _minus42sdp = 0x7f0702e0;

  @DimenRes public static final int _minus43sdp = 0x7f0702e1;

  @DimenRes public static final int _minus44sdp = 0x7f0702e2;

  @DimenRes public static final int _minus45sdp = 0x7f0702e3;

  @DimenRes public static final int _minus46sdp = 0x7f0702e4;

  @DimenRes public static final int _minus47sdp = 0x7f0702e5;

  @DimenRes public static final int _minus48sdp = 0x7f0702e6;

  @DimenRes public static final int _minus49sdp = 0x7f0702e7;

  @DimenRes public static final int _minus4sdp = 0x7f0702e8;

  @DimenRes public static final int _minus50sdp = 0x7f0702e9;

  @DimenRes public static final int _minus51sdp = 0x7f0702ea;

  @DimenRes public static final int _minus52sdp = 0x7f0702eb;

  @DimenRes public static final int _minus53sdp = 0x7f0702ec;

  @DimenRes public static final int _minus54sdp = 0x7f0702ed;

  @DimenRes public static final int _minus55sdp = 0x7f0702ee;

  @DimenRes public static final int _minus56sdp = 0x7f0702ef;

  @DimenRes public static final int _minus57sdp = 0x7f0702f0;

  @DimenRes public static final int _minus58sdp = 0x7f0702f1;

  @DimenRes public static final int _minus59sdp = 0x7f0702f2;

  @DimenRes public static final int _minus5sdp = 0x7f0702f3;

  /**
   * The largest number among the minus names. It sorts before _minus6sdp because '0' comes before
   * 's' at the first point where the two names differ.
   */
  @DimenRes public static final int _minus60sdp = 0x7f0702f4;

  @DimenRes public static final int _minus6sdp = 0x7f0702f5;

  @DimenRes public static final int _minus7sdp = 0x7f0702f6;

  @DimenRes public static final int _minus8sdp = 0x7f0702f7;

  /**
   * Last of the sixty minus names. Its offset is 0x2f8, exactly 59 above _minus10sdp at 0x2bd,
   * which accounts for numbers 1 through 60 with one ID each.
   */
  @DimenRes public static final int _minus9sdp = 0x7f0702f8;

  /**
   * Every name starting with '_' comes before the lowercase names, since '_' is 0x5f and 'a' is
   * 0x61. From here the fields follow plain alphabetical order by full name, so a prefix group
   * appears in one unbroken run. This first lowercase entry has offset 0x2f9, which is 761, or
   * 2131165945 in decimal.
   */
  @DimenRes public static final int abc_action_bar_content_inset_material = 0x7f0702f9;

  @DimenRes public static final int abc_action_bar_content_inset_with_nav = 0x7f0702fa;

  @DimenRes public static final int abc_action_bar_default_height_material = 0x7f0702fb;

  @DimenRes public static final int abc_action_bar_default_padding_end_material = 0x7f0702fc;

  @DimenRes public static final int abc_action_bar_default_padding_start_material = 0x7f0702fd;

  @DimenRes public static final int abc_action_bar_elevation_material = 0x7f0702fe;

  @DimenRes public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0702ff;

  @DimenRes public static final int abc_action_bar_overflow_padding_end_material = 0x7f070300;

  @DimenRes public static final int abc_action_bar_overflow_padding_start_material = 0x7f070301;

  /**
   * Within a prefix group, ordering is by the full name, so "stacked_max_height" precedes
   * "stacked_tab_max_width" because 'm' comes before 't'. A field added in the middle of an
   * existing run would have to take an ID between its neighbours, which here are consecutive.
   */
  @DimenRes public static final int abc_action_bar_stacked_max_height = 0x7f070302;

  @DimenRes public static final int abc_action_bar_stacked_tab_max_width = 0x7f070303;

  @DimenRes public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070304;

  @DimenRes public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070305;

  @DimenRes public static final int abc_action_button_min_height_material = 0x7f070306;

  @DimenRes public static final int abc_action_button_min_width_material = 0x7f070307;

  @DimenRes public static final int abc_action_button_min_width_overflow_material = 0x7f070308;

  @DimenRes public static final int abc_alert_dialog_button_bar_height = 0x7f070309;

  @DimenRes public static final int abc_alert_dialog_button_dimen = 0x7f07030a;

  @DimenRes public static final int abc_button_inset_horizontal_material = 0x7f07030b;

  @DimenRes public static final int abc_button_inset_vertical_material = 0x7f07030c;

  @DimenRes public static final int abc_button_padding_horizontal_material = 0x7f07030d;

  @DimenRes public static final int abc_button_padding_vertical_material = 0x7f07030e;

  @DimenRes public static final int abc_cascading_menus_min_smallest_width = 0x7f07030f;

  @DimenRes public static final int abc_config_prefDialogWidth = 0x7f070310;

  @DimenRes public static final int abc_control_corner_material = 0x7f070311;

  @DimenRes public static final int abc_control_inset_material = 0x7f070312;

  @DimenRes public static final int abc_control_padding_material = 0x7f070313;

  @DimenRes public static final int abc_dialog_corner_radius_material = 0x7f070314;

  @DimenRes public static final int abc_dialog_fixed_height_major = 0x7f070315;

  @DimenRes public static final int abc_dialog_fixed_height_minor = 0x7f070316;

  @DimenRes public static final int abc_dialog_fixed_width_major = 0x7f070317;

  @DimenRes public static final int abc_dialog_fixed_width_minor = 0x7f070318;

  @DimenRes public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070319;

  @DimenRes public static final int abc_dialog_list_padding_top_no_title = 0x7f07031a;

  @DimenRes public static final int abc_dialog_min_width_major = 0x7f07031b;

  @DimenRes public static final int abc_dialog_min_width_minor = 0x7f07031c;

  @DimenRes public static final int abc_dialog_padding_material = 0x7f07031d;

  @DimenRes public static final int abc_dialog_padding_top_material = 0x7f07031e;

  @DimenRes public static final int abc_dialog_title_divider_material = 0x7f07031f;

  @DimenRes public static final int abc_disabled_alpha_material_dark = 0x7f070320;

  @DimenRes public static final int abc_disabled_alpha_material_light = 0x7f070321;

  @DimenRes public static final int abc_dropdownitem_icon_width = 0x7f070322;

  @DimenRes public static final int abc_dropdownitem_text_padding_left = 0x7f070323;

  @DimenRes public static final int abc_dropdownitem_text_padding_right = 0x7f070324;

  @DimenRes public static final int abc_edit_text_inset_bottom_material = 0x7f070325;

  @DimenRes public static final int abc_edit_text_inset_horizontal_material = 0x7f070326;

  @DimenRes public static final int abc_edit_text_inset_top_material = 0x7f070327;

  @DimenRes public static final int abc_floating_window_z = 0x7f070328;

  @DimenRes public static final int abc_list_item_height_large_material = 0x7f070329;

  @DimenRes public static final int abc_list_item_height_material = 0x7f07032a;

  @DimenRes public static final int abc_list_item_height_small_material = 0x7f07032b;

  @DimenRes public static final int abc_list_item_padding_horizontal_material = 0x7f07032c;

  @DimenRes public static final int abc_panel_menu_list_width = 0x7f07032d;

  @DimenRes public static final int abc_progress_bar_height_material = 0x7f07032e;

  @DimenRes public static final int abc_search_view_preferred_height = 0x7f07032f;

  @DimenRes public static final int abc_search_view_preferred_width = 0x7f070330;

  @DimenRes public static final int abc_seekbar_track_background_height_material = 0x7f070331;

  @DimenRes public static final int abc_seekbar_track_progress_height_material = 0x7f070332;

  @DimenRes public static final int abc_select_dialog_padding_start_material = 0x7f070333;

  @DimenRes public static final int abc_star_big = 0x7f070334;

  @DimenRes public static final int abc_star_medium = 0x7f070335;

  @DimenRes public static final int abc_star_small = 0x7f070336;

  @DimenRes public static final int abc_switch_padding = 0x7f070337;

  @DimenRes public static final int abc_text_size_body_1_material = 0x7f070338;

  @DimenRes public static final int abc_text_size_body_2_material = 0x7f070339;

  @DimenRes public static final int abc_text_size_button_material = 0x7f07033a;

  @DimenRes public static final int abc_text_size_caption_material = 0x7f07033b;

  @DimenRes public static final int abc_text_size_display_1_material = 0x7f07033c;

  @DimenRes public static final int abc_text_size_display_2_material = 0x7f07033d;

  @DimenRes public static final int abc_text_size_display_3_material = 0x7f07033e;

  @DimenRes public static final int abc_text_size_display_4_material = 0x7f07033f;

  @DimenRes public static final int abc_text_size_headline_material = 0x7f070340;

  @DimenRes public static final int abc_text_size_large_material = 0x7f070341;

  @DimenRes public static final int abc_text_size_medium_material = 0x7f070342;

  @DimenRes public static final int abc_text_size_menu_header_material = 0x7f070343;

  @DimenRes public static final int abc_text_size_menu_material = 0x7f070344;

  @DimenRes public static final int abc_text_size_small_material = 0x7f070345;

  @DimenRes public static final int abc_text_size_subhead_material = 0x7f070346;

  @DimenRes public static final int abc_text_size_subtitle_material_toolbar = 0x7f070347;

  @DimenRes public static final int abc_text_size_title_material = 0x7f070348;

  @DimenRes public static final int abc_text_size_title_material_toolbar = 0x7f070349;

  /**
   * action_bar_size sorts after every abc_ name because "ab" precedes "ac". It takes the next ID,
   * 0x7f07034a, directly after abc_text_size_title_material_toolbar at 0x349.
   */
  @DimenRes public static final int action_bar_size = 0x7f07034a;

  @DimenRes public static final int appcompat_dialog_background_inset = 0x7f07034b;

  /**
   * The ayp_ group follows because 'y' outranks the 'c' in "action" and "appcompat". It runs
   * through offsets 0x34c to 0x350, one ID per field.
   */
  @DimenRes public static final int ayp_12sp = 0x7f07034c;

  @DimenRes public static final int ayp_8dp = 0x7f07034d;

  @DimenRes public static final int ayp_menu_dialog_container_margin = 0x7f07034e;

  @DimenRes public static final int ayp_menu_item_padding = 0x7f07034f;

  @DimenRes public static final int ayp_menu_item_text_size = 0x7f070350;

  /**
   * IDs stop being consecutive here. The field above is 0x7f070350 and this one is 0x7f070353, so
   * a neighbour's ID plus one is not necessarily a field of this class. Code should always refer
   * to a field by name, never to an ID computed from another.
   */
  @DimenRes public static final int bottom_menu_item_size = 0x7f070353;

  @DimenRes public static final int bottom_sheet_corner_radius = 0x7f070354;

  @DimenRes public static final int bottom_sheet_top_padding = 0x7f070355;

  /**
   * Another prefix group begins here. Adjacent fields in this group use consecutive IDs, 0x356 and
   * 0x357.
   */
  @DimenRes public static final int browser_actions_context_menu_max_width = 0x7f070356;

  @DimenRes public static final int browser_actions_context_menu_min_padding = 0x7f070357;

  /**
   * The button_ group runs in text order through 0x374. Its subgroups by size word (large, medium,
   * outline, small, very_small) stay together only because of alphabetical sorting, not because of
   * any grouping in the code.
   */
  @DimenRes public static final int button_inset_horizontal = 0x7f070358;

  @DimenRes public static final int button_inset_vertical = 0x7f070359;

  @DimenRes public static final int button_large_corner_radius = 0x7f07035a;

  @DimenRes public static final int button_large_margin_horizontal = 0x7f07035b;

  @DimenRes public static final int button_large_padding_vertical = 0x7f07035c;

  @DimenRes public static final int button_large_stroke_width = 0x7f07035d;

  @DimenRes public static final int button_large_text_size = 0x7f07035e;

  @DimenRes public static final int button_medium_padding_horizontal = 0x7f07035f;

  @DimenRes public static final int button_medium_padding_vertical = 0x7f070360;

  @DimenRes public static final int button_outline_border_radius = 0x7f070361;

  @DimenRes public static final int button_outline_corner_radius = 0x7f070362;

  @DimenRes public static final int button_outline_padding_horizontal = 0x7f070363;

  @DimenRes public static final int button_outline_padding_vertical = 0x7f070364;

  @DimenRes public static final int button_outline_stroke_width = 0x7f070365;

  @DimenRes public static final int button_padding_horizontal = 0x7f070366;

  @DimenRes public static final int button_padding_vertical = 0x7f070367;

  @DimenRes public static final int button_small_corner_radius = 0x7f070368;

  @DimenRes public static final int button_small_margin_horizontal = 0x7f070369;

  @DimenRes public static final int button_small_margin_horizontal_with_icon = 0x7f07036a;

  @DimenRes public static final int button_small_padding_vertical = 0x7f07036b;

  @DimenRes public static final int button_small_stroke_width = 0x7f07036c;

  @DimenRes public static final int button_small_text_size = 0x7f07036d;

  @DimenRes public static final int button_very_small_corner_radius = 0x7f07036e;

  @DimenRes public static final int button_very_small_margin_horizontal = 0x7f07036f;

  @DimenRes public static final int button_very_small_margin_horizontal_with_icon = 0x7f070370;

  @DimenRes public static final int button_very_small_padding_bottom = 0x7f070371;

  @DimenRes public static final int button_very_small_padding_top = 0x7f070372;

  @DimenRes public static final int button_very_small_stroke_width = 0x7f070373;

  @DimenRes public static final int button_very_small_text_size = 0x7f070374;

  /**
   * The value jumps again, from 0x7f070374 on the field above to 0x7f070377 here. Any table or
   * array indexed by ID offset would therefore have holes at 0x375 and 0x376.
   */
  @DimenRes public static final int cardview_compat_inset_shadow = 0x7f070377;

  @DimenRes public static final int cardview_default_elevation = 0x7f070378;

  @DimenRes public static final int cardview_default_radius = 0x7f070379;

  @DimenRes public static final int clock_face_margin_start = 0x7f07037a;

  /**
   * A wider jump: clock_face_margin_start is 0x7f07037a and this field is 0x7f070387, a difference
   * of 13. Values are only guaranteed to increase down the file, not to increase by one.
   */
  @DimenRes public static final int compat_button_inset_horizontal_material = 0x7f070387;

  @DimenRes public static final int compat_button_inset_vertical_material = 0x7f070388;

  @DimenRes public static final int compat_button_padding_horizontal_material = 0x7f070389;

  @DimenRes public static final int compat_button_padding_vertical_material = 0x7f07038a;

  @DimenRes public static final int compat_control_corner_material = 0x7f07038b;

  @DimenRes public static final int compat_notification_large_icon_max_height = 0x7f07038c;

  @DimenRes public static final int compat_notification_large_icon_max_width = 0x7f07038d;

  /**
   * def_drawer_elevation and default_dimension follow the compat_ group because 'd' comes after
   * 'c'. "def_" precedes "defa" since '_' (0x5f) is lower than 'a' (0x61).
   */
  @DimenRes public static final int def_drawer_elevation = 0x7f07038e;

  @DimenRes public static final int default_dimension = 0x7f07038f;

  /**
   * The design_ group starts at 0x390 and runs without gaps through
   * design_textinput_caption_translate_y at 0x3bf. Its entries cover bottom navigation, bottom
   * sheet, fab, navigation, snackbar and tab names, in alphabetical order.
   */
  @DimenRes public static final int design_appbar_elevation = 0x7f070390;

  @DimenRes public static final int design_bottom_navigation_active_item_max_width = 0x7f070391;

  @DimenRes public static final int design_bottom_navigation_active_item_min_width = 0x7f070392;

  @DimenRes public static final int design_bottom_navigation_active_text_size = 0x7f070393;

  @DimenRes public static final int design_bottom_navigation_elevation = 0x7f070394;

  @DimenRes public static final int design_bottom_navigation_height = 0x7f070395;

  @DimenRes public static final int design_bottom_navigation_icon_size = 0x7f070396;

  @DimenRes public static final int design_bottom_navigation_item_max_width = 0x7f070397;

  @DimenRes public static final int design_bottom_navigation_item_min_width = 0x7f070398;

  @DimenRes public static final int design_bottom_navigation_label_padding = 0x7f070399;

  @DimenRes public static final int design_bottom_navigation_margin = 0x7f07039a;

  @DimenRes public static final int design_bottom_navigation_shadow_height = 0x7f07039b;

  @DimenRes public static final int design_bottom_navigation_text_size = 0x7f07039c;

  @DimenRes public static final int design_bottom_sheet_elevation = 0x7f07039d;

  @DimenRes public static final int design_bottom_sheet_modal_elevation = 0x7f07039e;

  @DimenRes public static final int design_bottom_sheet_peek_height_min = 0x7f07039f;

  @DimenRes public static final int design_fab_border_width = 0x7f0703a0;

  @DimenRes public static final int design_fab_elevation = 0x7f0703a1;

  @DimenRes public static final int design_fab_image_size = 0x7f0703a2;

  @DimenRes public static final int design_fab_size_mini = 0x7f0703a3;

  @DimenRes public static final int design_fab_size_normal = 0x7f0703a4;

  @DimenRes public static final int design_fab_translation_z_hovered_focused = 0x7f0703a5;

  @DimenRes public static final int design_fab_translation_z_pressed = 0x7f0703a6;

  @DimenRes public static final int design_navigation_elevation = 0x7f0703a7;

  @DimenRes public static final int design_navigation_icon_padding = 0x7f0703a8;

  @DimenRes public static final int design_navigation_icon_size = 0x7f0703a9;

  @DimenRes public static final int design_navigation_item_horizontal_padding = 0x7f0703aa;

  @DimenRes public static final int design_navigation_item_icon_padding = 0x7f0703ab;

  @DimenRes public static final int design_navigation_item_vertical_padding = 0x7f0703ac;

  @DimenRes public static final int design_navigation_max_width = 0x7f0703ad;

  @DimenRes public static final int design_navigation_padding_bottom = 0x7f0703ae;

  @DimenRes public static final int design_navigation_separator_vertical_padding = 0x7f0703af;

  @DimenRes public static final int design_snackbar_action_inline_max_width = 0x7f0703b0;

  @DimenRes public static final int design_snackbar_action_text_color_alpha = 0x7f0703b1;

  @DimenRes public static final int design_snackbar_background_corner_radius = 0x7f0703b2;

  @DimenRes public static final int design_snackbar_elevation = 0x7f0703b3;

  @DimenRes public static final int design_snackbar_extra_spacing_horizontal = 0x7f0703b4;

  @DimenRes public static final int design_snackbar_max_width = 0x7f0703b5;

  @DimenRes public static final int design_snackbar_min_width = 0x7f0703b6;

  @DimenRes public static final int design_snackbar_padding_horizontal = 0x7f0703b7;

  @DimenRes public static final int design_snackbar_padding_vertical = 0x7f0703b8;

  @DimenRes public static final int design_snackbar_padding_vertical_2lines = 0x7f0703b9;

  @DimenRes public static final int design_snackbar_text_size = 0x7f0703ba;

  @DimenRes public static final int design_tab_max_width = 0x7f0703bb;

  @DimenRes public static final int design_tab_scrollable_min_width = 0x7f0703bc;

  @DimenRes public static final int design_tab_text_size = 0x7f0703bd;

  @DimenRes public static final int design_tab_text_size_2line = 0x7f0703be;

  @DimenRes public static final int design_textinput_caption_translate_y = 0x7f0703bf;

  /**
   * The ID jumps from 0x3bf to 0x3c3 between the design_ group and this field. The two
   * disabled_alpha fields sit at 0x3c3 and 0x3c4.
   */
  @DimenRes public static final int disabled_alpha_material_dark = 0x7f0703c3;

  @DimenRes public static final int disabled_alpha_material_light = 0x7f0703c4;

  /**
   * The value skips from 0x3c4 to 0x3c6. The three fastscroll_ fields that start here are
   * consecutive, 0x3c6 through 0x3c8.
   */
  @DimenRes public static final int fastscroll_default_thickness = 0x7f0703c6;

  @DimenRes public static final int fastscroll_margin = 0x7f0703c7;

  @DimenRes public static final int fastscroll_minimum_range = 0x7f0703c8;

  /**
   * The highlight_ and hint_ groups that follow are consecutive, 0x3c9 through 0x3cf. "hint_alpha"
   * precedes "hint_pressed" because 'a' comes before 'p'.
   */
  @DimenRes public static final int highlight_alpha_material_colored = 0x7f0703c9;

  @DimenRes public static final int highlight_alpha_material_dark = 0x7f0703ca;

  @DimenRes public static final int highlight_alpha_material_light = 0x7f0703cb;

  @DimenRes public static final int hint_alpha_material_dark = 0x7f0703cc;

  @DimenRes public static final int hint_alpha_material_light = 0x7f0703cd;

  @DimenRes public static final int hint_pressed_alpha_material_dark = 0x7f0703ce;

  @DimenRes public static final int hint_pressed_alpha_material_light = 0x7f0703cf;

  /**
   * The ID moves from 0x3cf to 0x3d2. The two ins_car fields that start here take 0x3d2 and 0x3d3.
   */
  @DimenRes public static final int ins_car_disc_size = 0x7f0703d2;

  @DimenRes public static final int ins_car_im_size = 0x7f0703d3;

  /**
   * The ID jumps from 0x3d3 to 0x3d8. The item_touch_helper_ fields are then consecutive through
   * 0x3da.
   */
  @DimenRes public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0703d8;

  @DimenRes public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0703d9;

  @DimenRes public static final int item_touch_helper_swipe_escape_velocity = 0x7f0703da;

  /**
   * The m3_ group is the largest lowercase run. It starts at 0x3db and continues without gaps to
   * 0x479. "m3_" sorts before "material_" because the digit '3' comes before 'a'.
   */
  @DimenRes public static final int m3_alert_dialog_action_bottom_padding = 0x7f0703db;

  @DimenRes public static final int m3_alert_dialog_action_top_padding = 0x7f0703dc;

  @DimenRes public static final int m3_alert_dialog_corner_size = 0x7f0703dd;

  @DimenRes public static final int m3_alert_dialog_elevation = 0x7f0703de;

  @DimenRes public static final int m3_alert_dialog_icon_margin = 0x7f0703df;

  @DimenRes public static final int m3_alert_dialog_icon_size = 0x7f0703e0;

  @DimenRes public static final int m3_alert_dialog_title_bottom_margin = 0x7f0703e1;

  @DimenRes public static final int m3_appbar_expanded_title_margin_bottom = 0x7f0703e2;

  @DimenRes public static final int m3_appbar_expanded_title_margin_horizontal = 0x7f0703e3;

  @DimenRes public static final int m3_appbar_scrim_height_trigger = 0x7f0703e4;

  @DimenRes public static final int m3_appbar_scrim_height_trigger_large = 0x7f0703e5;

  @DimenRes public static final int m3_appbar_scrim_height_trigger_medium = 0x7f0703e6;

  @DimenRes public static final int m3_appbar_size_compact = 0x7f0703e7;

  @DimenRes public static final int m3_appbar_size_large = 0x7f0703e8;

  @DimenRes public static final int m3_appbar_size_medium = 0x7f0703e9;

  @DimenRes public static final int m3_badge_horizontal_offset = 0x7f0703ea;

  @DimenRes public static final int m3_badge_radius = 0x7f0703eb;

  @DimenRes public static final int m3_badge_vertical_offset = 0x7f0703ec;

  @DimenRes public static final int m3_badge_with_text_horizontal_offset = 0x7f0703ed;

  @DimenRes public static final int m3_badge_with_text_radius = 0x7f0703ee;

  @DimenRes public static final int m3_badge_with_text_vertical_offset = 0x7f0703ef;

  @DimenRes public static final int m3_bottom_nav_item_active_indicator_height = 0x7f0703f0;

  @DimenRes public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 0x7f0703f1;

  @DimenRes public static final int m3_bottom_nav_item_active_indicator_width = 0x7f0703f2;

  @DimenRes public static final int m3_bottom_nav_item_padding_bottom = 0x7f0703f3;

  @DimenRes public static final int m3_bottom_nav_item_padding_top = 0x7f0703f4;

  @DimenRes public static final int m3_bottom_nav_min_height = 0x7f0703f5;

  @DimenRes public static final int m3_bottom_sheet_elevation = 0x7f0703f6;

  @DimenRes public static final int m3_bottom_sheet_modal_elevation = 0x7f0703f7;

  @DimenRes public static final int m3_bottomappbar_fab_cradle_margin = 0x7f0703f8;

  @DimenRes public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0703f9;

  @DimenRes public static final int m3_bottomappbar_fab_cradle_vertical_offset = 0x7f0703fa;

  @DimenRes public static final int m3_btn_dialog_btn_min_width = 0x7f0703fb;

  @DimenRes public static final int m3_btn_dialog_btn_spacing = 0x7f0703fc;

  @DimenRes public static final int m3_btn_disabled_elevation = 0x7f0703fd;

  @DimenRes public static final int m3_btn_disabled_translation_z = 0x7f0703fe;

  @DimenRes public static final int m3_btn_elevated_btn_elevation = 0x7f0703ff;

  @DimenRes public static final int m3_btn_elevation = 0x7f070400;

  @DimenRes public static final int m3_btn_icon_btn_padding_left = 0x7f070401;

  @DimenRes public static final int m3_btn_icon_btn_padding_right = 0x7f070402;

  @DimenRes public static final int m3_btn_icon_only_default_padding = 0x7f070403;

  @DimenRes public static final int m3_btn_icon_only_default_size = 0x7f070404;

  @DimenRes public static final int m3_btn_icon_only_icon_padding = 0x7f070405;

  @DimenRes public static final int m3_btn_icon_only_min_width = 0x7f070406;

  @DimenRes public static final int m3_btn_inset = 0x7f070407;

  @DimenRes public static final int m3_btn_max_width = 0x7f070408;

  @DimenRes public static final int m3_btn_padding_bottom = 0x7f070409;

  @DimenRes public static final int m3_btn_padding_left = 0x7f07040a;

  @DimenRes public static final int m3_btn_padding_right = 0x7f07040b;

  @DimenRes public static final int m3_btn_padding_top = 0x7f07040c;

  @DimenRes public static final int m3_btn_stroke_size = 0x7f07040d;

  @DimenRes public static final int m3_btn_text_btn_icon_padding_left = 0x7f07040e;

  @DimenRes public static final int m3_btn_text_btn_icon_padding_right = 0x7f07040f;

  @DimenRes public static final int m3_btn_text_btn_padding_left = 0x7f070410;

  @DimenRes public static final int m3_btn_text_btn_padding_right = 0x7f070411;

  @DimenRes public static final int m3_btn_translation_z_base = 0x7f070412;

  @DimenRes public static final int m3_btn_translation_z_hovered = 0x7f070413;

  @DimenRes public static final int m3_card_dragged_z = 0x7f070414;

  @DimenRes public static final int m3_card_elevated_dragged_z = 0x7f070415;

  @DimenRes public static final int m3_card_elevated_elevation = 0x7f070416;

  @DimenRes public static final int m3_card_elevated_hovered_z = 0x7f070417;

  @DimenRes public static final int m3_card_elevation = 0x7f070418;

  @DimenRes public static final int m3_card_hovered_z = 0x7f070419;

  @DimenRes public static final int m3_card_stroke_width = 0x7f07041a;

  @DimenRes public static final int m3_chip_checked_hovered_translation_z = 0x7f07041b;

  @DimenRes public static final int m3_chip_corner_size = 0x7f07041c;

  @DimenRes public static final int m3_chip_disabled_translation_z = 0x7f07041d;

  @DimenRes public static final int m3_chip_dragged_translation_z = 0x7f07041e;

  @DimenRes public static final int m3_chip_elevated_elevation = 0x7f07041f;

  @DimenRes public static final int m3_chip_hovered_translation_z = 0x7f070420;

  @DimenRes public static final int m3_chip_icon_size = 0x7f070421;

  @DimenRes public static final int m3_datepicker_elevation = 0x7f070422;

  @DimenRes public static final int m3_divider_heavy_thickness = 0x7f070423;

  @DimenRes public static final int m3_extended_fab_bottom_padding = 0x7f070424;

  @DimenRes public static final int m3_extended_fab_end_padding = 0x7f070425;

  @DimenRes public static final int m3_extended_fab_icon_padding = 0x7f070426;

  @DimenRes public static final int m3_extended_fab_min_height = 0x7f070427;

  @DimenRes public static final int m3_extended_fab_start_padding = 0x7f070428;

  @DimenRes public static final int m3_extended_fab_top_padding = 0x7f070429;

  @DimenRes public static final int m3_fab_border_width = 0x7f07042a;

  @DimenRes public static final int m3_fab_corner_size = 0x7f07042b;

  @DimenRes public static final int m3_fab_translation_z_hovered_focused = 0x7f07042c;

  @DimenRes public static final int m3_fab_translation_z_pressed = 0x7f07042d;

  @DimenRes public static final int m3_large_fab_max_image_size = 0x7f07042e;

  @DimenRes public static final int m3_large_fab_size = 0x7f07042f;

  @DimenRes public static final int m3_menu_elevation = 0x7f070430;

  @DimenRes public static final int m3_navigation_drawer_layout_corner_size = 0x7f070431;

  @DimenRes public static final int m3_navigation_item_horizontal_padding = 0x7f070432;

  @DimenRes public static final int m3_navigation_item_icon_padding = 0x7f070433;

  @DimenRes public static final int m3_navigation_item_shape_inset_bottom = 0x7f070434;

  @DimenRes public static final int m3_navigation_item_shape_inset_end = 0x7f070435;

  @DimenRes public static final int m3_navigation_item_shape_inset_start = 0x7f070436;

  @DimenRes public static final int m3_navigation_item_shape_inset_top = 0x7f070437;

  @DimenRes public static final int m3_navigation_item_vertical_padding = 0x7f070438;

  @DimenRes public static final int m3_navigation_menu_divider_horizontal_padding = 0x7f070439;

  @DimenRes public static final int m3_navigation_menu_headline_horizontal_padding = 0x7f07043a;

  @DimenRes public static final int m3_navigation_rail_default_width = 0x7f07043b;

  @DimenRes public static final int m3_navigation_rail_item_active_indicator_height = 0x7f07043c;

  @DimenRes public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 0x7f07043d;

  @DimenRes public static final int m3_navigation_rail_item_active_indicator_width = 0x7f07043e;

  @DimenRes public static final int m3_navigation_rail_item_min_height = 0x7f07043f;

  @DimenRes public static final int m3_navigation_rail_item_padding_bottom = 0x7f070440;

  @DimenRes public static final int m3_navigation_rail_item_padding_top = 0x7f070441;

  @DimenRes public static final int m3_ripple_default_alpha = 0x7f070442;

  @DimenRes public static final int m3_ripple_focused_alpha = 0x7f070443;

  @DimenRes public static final int m3_ripple_hovered_alpha = 0x7f070444;

  @DimenRes public static final int m3_ripple_pressed_alpha = 0x7f070445;

  @DimenRes public static final int m3_ripple_selectable_pressed_alpha = 0x7f070446;

  @DimenRes public static final int m3_slider_thumb_elevation = 0x7f070447;

  @DimenRes public static final int m3_snackbar_action_text_color_alpha = 0x7f070448;

  @DimenRes public static final int m3_snackbar_margin = 0x7f070449;

  /**
   * The six elevation level fields run from 0x44a to 0x44f. Their order comes from the digits at
   * the end, 0 through 5, which here matches numeric order because every number has one digit.
   */
  @DimenRes public static final int m3_sys_elevation_level0 = 0x7f07044a;

  @DimenRes public static final int m3_sys_elevation_level1 = 0x7f07044b;

  @DimenRes public static final int m3_sys_elevation_level2 = 0x7f07044c;

  @DimenRes public static final int m3_sys_elevation_level3 = 0x7f07044d;

  @DimenRes public static final int m3_sys_elevation_level4 = 0x7f07044e;

  @DimenRes public static final int m3_sys_elevation_level5 = 0x7f07044f;

  /**
   * The easing fields come in fours, x1, x2, y1, y2, one set per curve name, and the curve names
   * are in alphabetical order (emphasized, legacy, linear, standard). Each set takes four
   * consecutive IDs: the emphasized_accelerate set spans 0x450 to 0x453.
   */
  @DimenRes public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 0x7f070450;

  @DimenRes public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 0x7f070451;

  @DimenRes public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 0x7f070452;

  @DimenRes public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 0x7f070453;

  @DimenRes public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 0x7f070454;

  @DimenRes public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 0x7f070455;

  @DimenRes public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 0x7f070456;

  @DimenRes public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 0x7f070457;

  @DimenRes public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 0x7f070458;

  @DimenRes public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 0x7f070459;

  @DimenRes public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 0x7f07045a;

  @DimenRes public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 0x7f07045b;

  @DimenRes public static final int m3_sys_motion_easing_legacy_control_x1 = 0x7f07045c;

  @DimenRes public static final int m3_sys_motion_easing_legacy_control_x2 = 0x7f07045d;

  @DimenRes public static final int m3_sys_motion_easing_legacy_control_y1 = 0x7f07045e;

  @DimenRes public static final int m3_sys_motion_easing_legacy_control_y2 = 0x7f07045f;

  @DimenRes public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 0x7f070460;

  @DimenRes public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 0x7f070461;

  @DimenRes public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 0x7f070462;

  @DimenRes public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 0x7f070463;

  @DimenRes public static final int m3_sys_motion_easing_linear_control_x1 = 0x7f070464;

  @DimenRes public static final int m3_sys_motion_easing_linear_control_x2 = 0x7f070465;

  @DimenRes public static final int m3_sys_motion_easing_linear_control_y1 = 0x7f070466;

  @DimenRes public static final int m3_sys_motion_easing_linear_control_y2 = 0x7f070467;

  @DimenRes public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 0x7f070468;

  @DimenRes public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 0x7f070469;

  @DimenRes public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 0x7f07046a;

  @DimenRes public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 0x7f07046b;

  @DimenRes public static final int m3_sys_motion_easing_standard_control_x1 = 0x7f07046c;

  @DimenRes public static final int m3_sys_motion_easing_standard_control_x2 = 0x7f07046d;

  @DimenRes public static final int m3_sys_motion_easing_standard_control_y1 = 0x7f07046e;

  @DimenRes public static final int m3_sys_motion_easing_standard_control_y2 = 0x7f07046f;

  @DimenRes public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 0x7f070470;

  @DimenRes public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 0x7f070471;

  @DimenRes public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 0x7f070472;

  @DimenRes public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 0x7f070473;

  /**
   * The four state-layer opacity fields sort by the state word (dragged, focus, hover, pressed),
   * with IDs 0x474 through 0x477.
   */
  @DimenRes public static final int m3_sys_state_dragged_state_layer_opacity = 0x7f070474;

  @DimenRes public static final int m3_sys_state_focus_state_layer_opacity = 0x7f070475;

  @DimenRes public static final int m3_sys_state_hover_state_layer_opacity = 0x7f070476;

  @DimenRes public static final int m3_sys_state_pressed_state_layer_opacity = 0x7f070477;

  @DimenRes public static final int m3_timepicker_display_stroke_width = 0x7f070478;

  @DimenRes public static final int m3_timepicker_window_elevation = 0x7f070479;

  /**
   * After m3_timepicker_window_elevation at 0x479 the value resumes at 0x47b. This first material_
   * field is two higher, not one.
   */
  @DimenRes public static final int material_bottom_sheet_max_width = 0x7f07047b;

  @DimenRes public static final int material_clock_display_padding = 0x7f07047c;

  @DimenRes public static final int material_clock_face_margin_top = 0x7f07047d;

  @DimenRes public static final int material_clock_hand_center_dot_radius = 0x7f07047e;

  @DimenRes public static final int material_clock_hand_padding = 0x7f07047f;

  @DimenRes public static final int material_clock_hand_stroke_width = 0x7f070480;

  @DimenRes public static final int material_clock_number_text_padding = 0x7f070481;

  @DimenRes public static final int material_clock_number_text_size = 0x7f070482;

  @DimenRes public static final int material_clock_period_toggle_height = 0x7f070483;

  @DimenRes public static final int material_clock_period_toggle_margin_left = 0x7f070484;

  @DimenRes public static final int material_clock_period_toggle_width = 0x7f070485;

  @DimenRes public static final int material_clock_size = 0x7f070486;

  @DimenRes public static final int material_cursor_inset_bottom = 0x7f070487;

  @DimenRes public static final int material_cursor_inset_top = 0x7f070488;

  @DimenRes public static final int material_cursor_width = 0x7f070489;

  @DimenRes public static final int material_divider_thickness = 0x7f07048a;

  @DimenRes public static final int material_emphasis_disabled = 0x7f07048b;

  @DimenRes public static final int material_emphasis_disabled_background = 0x7f07048c;

  @DimenRes public static final int material_emphasis_high_type = 0x7f07048d;

  @DimenRes public static final int material_emphasis_medium = 0x7f07048e;

  /**
   * Names that contain version-like parts such as 1_3 and 2_0 are still ordinary identifiers. The
   * underscores stand in for characters that a Java name cannot hold, and sorting treats them as
   * text, so 1_3 sorts before 2_0.
   */
  @DimenRes public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f07048f;

  @DimenRes public static final int material_filled_edittext_font_1_3_padding_top = 0x7f070490;

  @DimenRes public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f070491;

  @DimenRes public static final int material_filled_edittext_font_2_0_padding_top = 0x7f070492;

  @DimenRes public static final int material_font_1_3_box_collapsed_padding_top = 0x7f070493;

  @DimenRes public static final int material_font_2_0_box_collapsed_padding_top = 0x7f070494;

  @DimenRes public static final int material_helper_text_default_padding_top = 0x7f070495;

  @DimenRes public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f070496;

  @DimenRes public static final int material_helper_text_font_1_3_padding_top = 0x7f070497;

  @DimenRes public static final int material_input_text_to_prefix_suffix_padding = 0x7f070498;

  @DimenRes public static final int material_text_size_dp = 0x7f070499;

  @DimenRes public static final int material_text_size_sp = 0x7f07049a;

  @DimenRes public static final int material_text_view_test_line_height = 0x7f07049b;

  @DimenRes public static final int material_text_view_test_line_height_override = 0x7f07049c;

  @DimenRes public static final int material_textinput_default_width = 0x7f07049d;

  @DimenRes public static final int material_textinput_max_width = 0x7f07049e;

  @DimenRes public static final int material_textinput_min_width = 0x7f07049f;

  @DimenRes public static final int material_time_picker_minimum_screen_height = 0x7f0704a0;

  @DimenRes public static final int material_time_picker_minimum_screen_width = 0x7f0704a1;

  @DimenRes public static final int material_timepicker_dialog_buttons_margin_top = 0x7f0704a2;

  /**
   * The md_ group runs from 0x4a3 to 0x4c3. It sorts after material_ because, after 'm', 'd'
   * (0x64) comes after 'a' (0x61).
   */
  @DimenRes public static final int md_action_button_corner_radius = 0x7f0704a3;

  @DimenRes public static final int md_action_button_frame_padding = 0x7f0704a4;

  @DimenRes public static final int md_action_button_frame_padding_neutral = 0x7f0704a5;

  @DimenRes public static final int md_action_button_frame_spec_height = 0x7f0704a6;

  @DimenRes public static final int md_action_button_inset_horizontal = 0x7f0704a7;

  @DimenRes public static final int md_action_button_inset_vertical = 0x7f0704a8;

  @DimenRes public static final int md_action_button_min_width = 0x7f0704a9;

  @DimenRes public static final int md_action_button_padding_horizontal = 0x7f0704aa;

  @DimenRes public static final int md_action_button_padding_vertical = 0x7f0704ab;

  @DimenRes public static final int md_action_button_textsize = 0x7f0704ac;

  @DimenRes public static final int md_checkbox_prompt_height = 0x7f0704ad;

  @DimenRes public static final int md_checkbox_prompt_margin_horizontal = 0x7f0704ae;

  @DimenRes public static final int md_checkbox_prompt_margin_vertical = 0x7f0704af;

  @DimenRes public static final int md_dialog_default_corner_radius = 0x7f0704b0;

  @DimenRes public static final int md_dialog_frame_margin_horizontal = 0x7f0704b1;

  @DimenRes public static final int md_dialog_frame_margin_vertical = 0x7f0704b2;

  @DimenRes public static final int md_dialog_frame_margin_vertical_less = 0x7f0704b3;

  @DimenRes public static final int md_dialog_horizontal_margin = 0x7f0704b4;

  @DimenRes public static final int md_dialog_max_width = 0x7f0704b5;

  @DimenRes public static final int md_dialog_title_layout_margin_bottom = 0x7f0704b6;

  @DimenRes public static final int md_dialog_vertical_margin = 0x7f0704b7;

  @DimenRes public static final int md_divider_height = 0x7f0704b8;

  @DimenRes public static final int md_icon_margin = 0x7f0704b9;

  @DimenRes public static final int md_icon_size = 0x7f0704ba;

  @DimenRes public static final int md_listitem_control_margin = 0x7f0704bb;

  @DimenRes public static final int md_listitem_height = 0x7f0704bc;

  @DimenRes public static final int md_listitem_margin_left = 0x7f0704bd;

  @DimenRes public static final int md_listitem_margin_left_choice = 0x7f0704be;

  @DimenRes public static final int md_listitem_textsize = 0x7f0704bf;

  @DimenRes public static final int md_listitem_vertical_margin = 0x7f0704c0;

  @DimenRes public static final int md_listitem_vertical_margin_choice = 0x7f0704c1;

  @DimenRes public static final int md_message_textsize = 0x7f0704c2;

  @DimenRes public static final int md_title_textsize = 0x7f0704c3;

  /**
   * The ID moves from 0x4c3 to 0x4c6 here. The mtrl_ group that starts here runs consecutively
   * through mtrl_transition_shared_axis_slide_distance at 0x587.
   */
  @DimenRes public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0704c6;

  @DimenRes public static final int mtrl_alert_dialog_background_inset_end = 0x7f0704c7;

  @DimenRes public static final int mtrl_alert_dialog_background_inset_start = 0x7f0704c8;

  @DimenRes public static final int mtrl_alert_dialog_background_inset_top = 0x7f0704c9;

  @DimenRes public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0704ca;

  @DimenRes public static final int mtrl_badge_horizontal_edge_offset = 0x7f0704cb;

  @DimenRes public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0704cc;

  @DimenRes public static final int mtrl_badge_radius = 0x7f0704cd;

  @DimenRes public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0704ce;

  @DimenRes public static final int mtrl_badge_text_size = 0x7f0704cf;

  @DimenRes public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f0704d0;

  @DimenRes public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f0704d1;

  @DimenRes public static final int mtrl_badge_with_text_radius = 0x7f0704d2;

  /**
   * Mixed-case names such as fabOffsetEndMode are sorted by character code. Uppercase letters
   * (0x41 to 0x5a) rank below '_' and lowercase letters, so "bottomappbar_fabOffsetEndMode" comes
   * before "bottomappbar_fab_bottom_margin".
   */
  @DimenRes public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0704d3;

  @DimenRes public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0704d4;

  @DimenRes public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0704d5;

  @DimenRes public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0704d6;

  @DimenRes public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0704d7;

  @DimenRes public static final int mtrl_bottomappbar_height = 0x7f0704d8;

  @DimenRes public static final int mtrl_btn_corner_radius = 0x7f0704d9;

  @DimenRes public static final int mtrl_btn_dialog_btn_min_width = 0x7f0704da;

  @DimenRes public static final int mtrl_btn_disabled_elevation = 0x7f0704db;

  @DimenRes public static final int mtrl_btn_disabled_z = 0x7f0704dc;

  @DimenRes public static final int mtrl_btn_elevation = 0x7f0704dd;

  @DimenRes public static final int mtrl_btn_focused_z = 0x7f0704de;

  @DimenRes public static final int mtrl_btn_hovered_z = 0x7f0704df;

  @DimenRes public static final int mtrl_btn_icon_btn_padding_left = 0x7f0704e0;

  @DimenRes public static final int mtrl_btn_icon_padding = 0x7f0704e1;

  @DimenRes public static final int mtrl_btn_inset = 0x7f0704e2;

  /**
   * A spacing value listed as a dimension ID. The annotation governs only which resource type the
   * int may be passed as, not what unit the stored value uses.
   */
  @DimenRes public static final int mtrl_btn_letter_spacing = 0x7f0704e3;

  @DimenRes public static final int mtrl_btn_max_width = 0x7f0704e4;

  @DimenRes public static final int mtrl_btn_padding_bottom = 0x7f0704e5;

  @DimenRes public static final int mtrl_btn_padding_left = 0x7f0704e6;

  @DimenRes public static final int mtrl_btn_padding_right = 0x7f0704e7;

  @DimenRes public static final int mtrl_btn_padding_top = 0x7f0704e8;

  @DimenRes public static final int mtrl_btn_pressed_z = 0x7f0704e9;

  @DimenRes public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f0704ea;

  @DimenRes public static final int mtrl_btn_stroke_size = 0x7f0704eb;

  @DimenRes public static final int mtrl_btn_text_btn_icon_padding = 0x7f0704ec;

  @DimenRes public static final int mtrl_btn_text_btn_padding_left = 0x7f0704ed;

  @DimenRes public static final int mtrl_btn_text_btn_padding_right = 0x7f0704ee;

  @DimenRes public static final int mtrl_btn_text_size = 0x7f0704ef;

  @DimenRes public static final int mtrl_btn_z = 0x7f0704f0;

  @DimenRes public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f0704f1;

  @DimenRes public static final int mtrl_calendar_action_height = 0x7f0704f2;

  @DimenRes public static final int mtrl_calendar_action_padding = 0x7f0704f3;

  @DimenRes public static final int mtrl_calendar_bottom_padding = 0x7f0704f4;

  @DimenRes public static final int mtrl_calendar_content_padding = 0x7f0704f5;

  @DimenRes public static final int mtrl_calendar_day_corner = 0x7f0704f6;

  @DimenRes public static final int mtrl_calendar_day_height = 0x7f0704f7;

  @DimenRes public static final int mtrl_calendar_day_horizontal_padding = 0x7f0704f8;

  @DimenRes public static final int mtrl_calendar_day_today_stroke = 0x7f0704f9;

  @DimenRes public static final int mtrl_calendar_day_vertical_padding = 0x7f0704fa;

  @DimenRes public static final int mtrl_calendar_day_width = 0x7f0704fb;

  @DimenRes public static final int mtrl_calendar_days_of_week_height = 0x7f0704fc;

  @DimenRes public static final int mtrl_calendar_dialog_background_inset = 0x7f0704fd;

  @DimenRes public static final int mtrl_calendar_header_content_padding = 0x7f0704fe;

  @DimenRes public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0704ff;

  @DimenRes public static final int mtrl_calendar_header_divider_thickness = 0x7f070500;

  @DimenRes public static final int mtrl_calendar_header_height = 0x7f070501;

  @DimenRes public static final int mtrl_calendar_header_height_fullscreen = 0x7f070502;

  @DimenRes public static final int mtrl_calendar_header_selection_line_height = 0x7f070503;

  @DimenRes public static final int mtrl_calendar_header_text_padding = 0x7f070504;

  @DimenRes public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f070505;

  @DimenRes public static final int mtrl_calendar_header_toggle_margin_top = 0x7f070506;

  @DimenRes public static final int mtrl_calendar_landscape_header_width = 0x7f070507;

  @DimenRes public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f070508;

  @DimenRes public static final int mtrl_calendar_month_horizontal_padding = 0x7f070509;

  @DimenRes public static final int mtrl_calendar_month_vertical_padding = 0x7f07050a;

  @DimenRes public static final int mtrl_calendar_navigation_bottom_padding = 0x7f07050b;

  @DimenRes public static final int mtrl_calendar_navigation_height = 0x7f07050c;

  @DimenRes public static final int mtrl_calendar_navigation_top_padding = 0x7f07050d;

  @DimenRes public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f07050e;

  @DimenRes public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f07050f;

  @DimenRes public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070510;

  @DimenRes public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070511;

  @DimenRes public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070512;

  @DimenRes public static final int mtrl_calendar_text_input_padding_top = 0x7f070513;

  @DimenRes public static final int mtrl_calendar_title_baseline_to_top = 0x7f070514;

  @DimenRes public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070515;

  @DimenRes public static final int mtrl_calendar_year_corner = 0x7f070516;

  @DimenRes public static final int mtrl_calendar_year_height = 0x7f070517;

  @DimenRes public static final int mtrl_calendar_year_horizontal_padding = 0x7f070518;

  @DimenRes public static final int mtrl_calendar_year_vertical_padding = 0x7f070519;

  @DimenRes public static final int mtrl_calendar_year_width = 0x7f07051a;

  @DimenRes public static final int mtrl_card_checked_icon_margin = 0x7f07051b;

  @DimenRes public static final int mtrl_card_checked_icon_size = 0x7f07051c;

  @DimenRes public static final int mtrl_card_corner_radius = 0x7f07051d;

  @DimenRes public static final int mtrl_card_dragged_z = 0x7f07051e;

  @DimenRes public static final int mtrl_card_elevation = 0x7f07051f;

  @DimenRes public static final int mtrl_card_spacing = 0x7f070520;

  @DimenRes public static final int mtrl_chip_pressed_translation_z = 0x7f070521;

  @DimenRes public static final int mtrl_chip_text_size = 0x7f070522;

  @DimenRes public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070523;

  @DimenRes public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070524;

  @DimenRes public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f070525;

  @DimenRes public static final int mtrl_extended_fab_bottom_padding = 0x7f070526;

  @DimenRes public static final int mtrl_extended_fab_corner_radius = 0x7f070527;

  @DimenRes public static final int mtrl_extended_fab_disabled_elevation = 0x7f070528;

  @DimenRes public static final int mtrl_extended_fab_disabled_translation_z = 0x7f070529;

  @DimenRes public static final int mtrl_extended_fab_elevation = 0x7f07052a;

  @DimenRes public static final int mtrl_extended_fab_end_padding = 0x7f07052b;

  @DimenRes public static final int mtrl_extended_fab_end_padding_icon = 0x7f07052c;

  @DimenRes public static final int mtrl_extended_fab_icon_size = 0x7f07052d;

  @DimenRes public static final int mtrl_extended_fab_icon_text_spacing = 0x7f07052e;

  @DimenRes public static final int mtrl_extended_fab_min_height = 0x7f07052f;

  @DimenRes public static final int mtrl_extended_fab_min_width = 0x7f070530;

  @DimenRes public static final int mtrl_extended_fab_start_padding = 0x7f070531;

  @DimenRes public static final int mtrl_extended_fab_start_padding_icon = 0x7f070532;

  @DimenRes public static final int mtrl_extended_fab_top_padding = 0x7f070533;

  @DimenRes public static final int mtrl_extended_fab_translation_z_base = 0x7f070534;

  @DimenRes public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f070535;

  @DimenRes public static final int mtrl_extended_fab_translation_z_pressed = 0x7f070536;

  @DimenRes public static final int mtrl_fab_elevation = 0x7f070537;

  @DimenRes public static final int mtrl_fab_min_touch_target = 0x7f070538;

  @DimenRes public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070539;

  @DimenRes public static final int mtrl_fab_translation_z_pressed = 0x7f07053a;

  @DimenRes public static final int mtrl_high_ripple_default_alpha = 0x7f07053b;

  @DimenRes public static final int mtrl_high_ripple_focused_alpha = 0x7f07053c;

  @DimenRes public static final int mtrl_high_ripple_hovered_alpha = 0x7f07053d;

  @DimenRes public static final int mtrl_high_ripple_pressed_alpha = 0x7f07053e;

  @DimenRes public static final int mtrl_large_touch_target = 0x7f07053f;

  @DimenRes public static final int mtrl_low_ripple_default_alpha = 0x7f070540;

  @DimenRes public static final int mtrl_low_ripple_focused_alpha = 0x7f070541;

  @DimenRes public static final int mtrl_low_ripple_hovered_alpha = 0x7f070542;

  @DimenRes public static final int mtrl_low_ripple_pressed_alpha = 0x7f070543;

  @DimenRes public static final int mtrl_min_touch_target_size = 0x7f070544;

  @DimenRes public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f070545;

  @DimenRes public static final int mtrl_navigation_bar_item_default_margin = 0x7f070546;

  @DimenRes public static final int mtrl_navigation_elevation = 0x7f070547;

  @DimenRes public static final int mtrl_navigation_item_horizontal_padding = 0x7f070548;

  @DimenRes public static final int mtrl_navigation_item_icon_padding = 0x7f070549;

  @DimenRes public static final int mtrl_navigation_item_icon_size = 0x7f07054a;

  @DimenRes public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f07054b;

  @DimenRes public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f07054c;

  @DimenRes public static final int mtrl_navigation_rail_active_text_size = 0x7f07054d;

  @DimenRes public static final int mtrl_navigation_rail_compact_width = 0x7f07054e;

  @DimenRes public static final int mtrl_navigation_rail_default_width = 0x7f07054f;

  @DimenRes public static final int mtrl_navigation_rail_elevation = 0x7f070550;

  @DimenRes public static final int mtrl_navigation_rail_icon_margin = 0x7f070551;

  @DimenRes public static final int mtrl_navigation_rail_icon_size = 0x7f070552;

  @DimenRes public static final int mtrl_navigation_rail_margin = 0x7f070553;

  @DimenRes public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f070554;

  @DimenRes public static final int mtrl_navigation_rail_text_size = 0x7f070555;

  /**
   * The circular progress names compare "inset" and "inset_extra_small" by prefix first. The
   * shorter name sorts first because running out of characters ranks before any further character.
   */
  @DimenRes public static final int mtrl_progress_circular_inset = 0x7f070556;

  @DimenRes public static final int mtrl_progress_circular_inset_extra_small = 0x7f070557;

  @DimenRes public static final int mtrl_progress_circular_inset_medium = 0x7f070558;

  @DimenRes public static final int mtrl_progress_circular_inset_small = 0x7f070559;

  @DimenRes public static final int mtrl_progress_circular_radius = 0x7f07055a;

  @DimenRes public static final int mtrl_progress_circular_size = 0x7f07055b;

  @DimenRes public static final int mtrl_progress_circular_size_extra_small = 0x7f07055c;

  @DimenRes public static final int mtrl_progress_circular_size_medium = 0x7f07055d;

  @DimenRes public static final int mtrl_progress_circular_size_small = 0x7f07055e;

  @DimenRes public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f07055f;

  @DimenRes public static final int mtrl_progress_circular_track_thickness_medium = 0x7f070560;

  @DimenRes public static final int mtrl_progress_circular_track_thickness_small = 0x7f070561;

  @DimenRes public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f070562;

  @DimenRes public static final int mtrl_progress_track_thickness = 0x7f070563;

  @DimenRes public static final int mtrl_shape_corner_size_large_component = 0x7f070564;

  @DimenRes public static final int mtrl_shape_corner_size_medium_component = 0x7f070565;

  @DimenRes public static final int mtrl_shape_corner_size_small_component = 0x7f070566;

  @DimenRes public static final int mtrl_slider_halo_radius = 0x7f070567;

  @DimenRes public static final int mtrl_slider_label_padding = 0x7f070568;

  @DimenRes public static final int mtrl_slider_label_radius = 0x7f070569;

  @DimenRes public static final int mtrl_slider_label_square_side = 0x7f07056a;

  @DimenRes public static final int mtrl_slider_thumb_elevation = 0x7f07056b;

  @DimenRes public static final int mtrl_slider_thumb_radius = 0x7f07056c;

  @DimenRes public static final int mtrl_slider_track_height = 0x7f07056d;

  @DimenRes public static final int mtrl_slider_track_side_padding = 0x7f07056e;

  @DimenRes public static final int mtrl_slider_track_top = 0x7f07056f;

  @DimenRes public static final int mtrl_slider_widget_height = 0x7f070570;

  @DimenRes public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070571;

  @DimenRes public static final int mtrl_snackbar_background_corner_radius = 0x7f070572;

  @DimenRes public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070573;

  @DimenRes public static final int mtrl_snackbar_margin = 0x7f070574;

  @DimenRes public static final int mtrl_snackbar_message_margin_horizontal = 0x7f070575;

  @DimenRes public static final int mtrl_snackbar_padding_horizontal = 0x7f070576;

  @DimenRes public static final int mtrl_switch_thumb_elevation = 0x7f070577;

  @DimenRes public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070578;

  @DimenRes public static final int mtrl_textinput_box_corner_radius_small = 0x7f070579;

  @DimenRes public static final int mtrl_textinput_box_label_cutout_padding = 0x7f07057a;

  @DimenRes public static final int mtrl_textinput_box_stroke_width_default = 0x7f07057b;

  @DimenRes public static final int mtrl_textinput_box_stroke_width_focused = 0x7f07057c;

  @DimenRes public static final int mtrl_textinput_counter_margin_start = 0x7f07057d;

  @DimenRes public static final int mtrl_textinput_end_icon_margin_start = 0x7f07057e;

  @DimenRes public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f07057f;

  @DimenRes public static final int mtrl_textinput_start_icon_margin_end = 0x7f070580;

  @DimenRes public static final int mtrl_toolbar_default_height = 0x7f070581;

  /**
   * Like the other camel-case names here, these tooltip fields sort by raw character code.
   * "arrowSize" precedes "cornerSize" because 'a' comes before 'c'.
   */
  @DimenRes public static final int mtrl_tooltip_arrowSize = 0x7f070582;

  @DimenRes public static final int mtrl_tooltip_cornerSize = 0x7f070583;

  @DimenRes public static final int mtrl_tooltip_minHeight = 0x7f070584;

  @DimenRes public static final int mtrl_tooltip_minWidth = 0x7f070585;

  @DimenRes public static final int mtrl_tooltip_padding = 0x7f070586;

  @DimenRes public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070587;

  /**
   * The notification_ group runs consecutively from 0x588 to 0x596. "top_pad" sorts before
   * "top_pad_large_text" because it is a prefix of the longer name.
   */
  @DimenRes public static final int notification_action_icon_size = 0x7f070588;

  @DimenRes public static final int notification_action_text_size = 0x7f070589;

  @DimenRes public static final int notification_big_circle_margin = 0x7f07058a;

  @DimenRes public static final int notification_content_margin_start = 0x7f07058b;

  @DimenRes public static final int notification_large_icon_height = 0x7f07058c;

  @DimenRes public static final int notification_large_icon_width = 0x7f07058d;

  @DimenRes public static final int notification_main_column_padding_top = 0x7f07058e;

  @DimenRes public static final int notification_media_narrow_margin = 0x7f07058f;

  @DimenRes public static final int notification_right_icon_size = 0x7f070590;

  @DimenRes public static final int notification_right_side_padding_top = 0x7f070591;

  @DimenRes public static final int notification_small_icon_background_padding = 0x7f070592;

  @DimenRes public static final int notification_small_icon_size_as_large = 0x7f070593;

  @DimenRes public static final int notification_subtext_size = 0x7f070594;

  @DimenRes public static final int notification_top_pad = 0x7f070595;

  @DimenRes public static final int notification_top_pad_large_text = 0x7f070596;

  /**
   * The otp_view_ fields take 0x597 through 0x59b.
   */
  @DimenRes public static final int otp_view_cursor_width = 0x7f070597;

  @DimenRes public static final int otp_view_item_line_width = 0x7f070598;

  @DimenRes public static final int otp_view_item_radius = 0x7f070599;

  @DimenRes public static final int otp_view_item_size = 0x7f07059a;

  @DimenRes public static final int otp_view_item_spacing = 0x7f07059b;

  /**
   * padding_full is 0x59e, three above the otp_view_ field before it.
   */
  @DimenRes public static final int padding_full = 0x7f07059e;

  /**
   * The next jump is from 0x59e to 0x5ab, a difference of 13, before the four subtitle_ fields
   * that run 0x5ab through 0x5ae.
   */
  @DimenRes public static final int subtitle_corner_radius = 0x7f0705ab;

  @DimenRes public static final int subtitle_outline_width = 0x7f0705ac;

  @DimenRes public static final int subtitle_shadow_offset = 0x7f0705ad;

  @DimenRes public static final int subtitle_shadow_radius = 0x7f0705ae;

  /**
   * The test_ names follow subtitle_ in alphabetical order and are ordinary public constants like
   * the rest, with IDs 0x5af through 0x5bb. "test_dimen" precedes "test_mtrl" and
   * "test_navigation" because 'd' comes before 'm' and 'n'.
   */
  @DimenRes public static final int test_dimen = 0x7f0705af;

  @DimenRes public static final int test_mtrl_calendar_day_cornerSize = 0x7f0705b0;

  @DimenRes public static final int test_navigation_bar_active_item_max_width = 0x7f0705b1;

  @DimenRes public static final int test_navigation_bar_active_item_min_width = 0x7f0705b2;

  @DimenRes public static final int test_navigation_bar_active_text_size = 0x7f0705b3;

  @DimenRes public static final int test_navigation_bar_elevation = 0x7f0705b4;

  @DimenRes public static final int test_navigation_bar_height = 0x7f0705b5;

  @DimenRes public static final int test_navigation_bar_icon_size = 0x7f0705b6;

  @DimenRes public static final int test_navigation_bar_item_max_width = 0x7f0705b7;

  @DimenRes public static final int test_navigation_bar_item_min_width = 0x7f0705b8;

  @DimenRes public static final int test_navigation_bar_label_padding = 0x7f0705b9;

  @DimenRes public static final int test_navigation_bar_shadow_height = 0x7f0705ba;

  @DimenRes public static final int test_navigation_bar_text_size = 0x7f0705bb;

  /**
   * The tooltip_ group is the last run, 0x5bc through 0x5c3, consecutive.
   * "precise_anchor_extra_offset" sorts before "precise_anchor_threshold" because 'e' comes before
   * 't'.
   */
  @DimenRes public static final int tooltip_corner_radius = 0x7f0705bc;

  @DimenRes public static final int tooltip_horizontal_padding = 0x7f0705bd;

  @DimenRes public static final int tooltip_margin = 0x7f0705be;

  @DimenRes public static final int tooltip_precise_anchor_extra_offset = 0x7f0705bf;

  @DimenRes public static final int tooltip_precise_anchor_threshold = 0x7f0705c0;

  @DimenRes public static final int tooltip_vertical_padding = 0x7f0705c1;

  @DimenRes public static final int tooltip_y_offset_non_touch = 0x7f0705c2;

  /**
   * The highest ID in the class, 0x7f0705c3, which is 2131166659 in decimal. Every field lies
   * between 0x7f070000 and this value and is positive as a signed int, because the top byte 0x7f
   * is below 0x80. Because the values strictly increase down the file, no two fields share an ID.
   */
  @DimenRes public static final int tooltip_y_offset_touch = 0x7f0705c3;

  /**
   * Private and empty, so nothing outside this class can create an instance, and the fields are
   * only ever read statically. Because a private constructor also blocks subclass constructors,
   * the class could not be extended even without the final modifier.
   */
  private R$dimen() {}
}
