/*
 * Maps country constants to fixed integer ids for Thrift: each constant holds its id, getValue
 * returns it, and findByValue turns an id back into the constant. The ids run 1 through 212 with
 * no gaps or repeats, in the order the constants are declared, and any other int, including 0 or a
 * negative, gives null. Thrift encodes an enum by this number, so changing a number changes what
 * peers receive. A new country needs an unused number added both to the declarations and to the
 * switch in findByValue.
 */
package net.solbeno.model.country;

/**
 * Country ids, as countryConstants names them.
 */
public enum CountryId implements org.apache.thrift.TEnum {
  /**
   * Numbering starts at 1, so 0 has no constant and findByValue(0) returns null.
   */
  ID_AD(1),
  ID_AE(2),
  ID_AF(3),
  ID_AG(4),
  ID_AI(5),
  ID_AL(6),
  ID_AM(7),
  ID_AN(8),
  ID_AO(9),
  ID_AR(10),
  ID_AT(11),
  ID_AU(12),
  ID_AW(13),
  ID_AZ(14),
  ID_BA(15),
  ID_BB(16),
  ID_BD(17),
  ID_BE(18),
  ID_BF(19),
  ID_BG(20),
  ID_BH(21),
  ID_BI(22),
  ID_BJ(23),
  ID_BM(24),
  ID_BN(25),
  ID_BO(26),
  ID_BR(27),
  ID_BS(28),
  ID_BT(29),
  ID_BW(30),
  ID_BY(31),
  ID_BZ(32),
  /**
   * Each id equals the constant's position in the list counting from 1; for example, ID_CA is the
   * 33rd constant and holds 33.
   */
  ID_CA(33),
  ID_CD(34),
  ID_CF(35),
  ID_CG(36),
  ID_CH(37),
  ID_CI(38),
  ID_CK(39),
  ID_CL(40),
  ID_CM(41),
  ID_CN(42),
  ID_CO(43),
  ID_CR(44),
  ID_CU(45),
  ID_CV(46),
  ID_CY(47),
  ID_CZ(48),
  ID_DE(49),
  ID_DJ(50),
  ID_DK(51),
  ID_DM(52),
  ID_DO(53),
  ID_DZ(54),
  ID_EC(55),
  ID_EE(56),
  ID_EG(57),
  ID_ER(58),
  ID_ES(59),
  /**
   * ID_FI directly follows ID_ES (59) as 60; ID_ET is not declared between them but at the end of
   * the list with 212.
   */
  ID_FI(60),
  ID_FJ(61),
  ID_FK(62),
  ID_FM(63),
  ID_FO(64),
  ID_FR(65),
  ID_GA(66),
  ID_GB(67),
  ID_GD(68),
  ID_GE(69),
  ID_GF(70),
  ID_GG(71),
  ID_GH(72),
  ID_GI(73),
  ID_GL(74),
  ID_GM(75),
  ID_GN(76),
  ID_GQ(77),
  ID_GR(78),
  ID_GT(79),
  ID_GU(80),
  ID_GW(81),
  ID_GY(82),
  ID_HK(83),
  ID_HN(84),
  ID_HR(85),
  ID_HU(86),
  ID_ID(87),
  ID_IE(88),
  ID_IL(89),
  ID_IM(90),
  ID_IN(91),
  ID_IQ(92),
  ID_IR(93),
  ID_IS(94),
  ID_IT(95),
  ID_JE(96),
  ID_JM(97),
  ID_JO(98),
  /**
   * ID_JP is 99 and ID_KE is 100, which is the first three-digit id; the ids continue in steps of
   * one from there.
   */
  ID_JP(99),
  ID_KE(100),
  ID_KG(101),
  ID_KH(102),
  ID_KI(103),
  ID_KM(104),
  ID_KN(105),
  ID_KP(106),
  ID_KR(107),
  ID_KW(108),
  ID_KY(109),
  ID_KZ(110),
  ID_LA(111),
  ID_LB(112),
  ID_LC(113),
  ID_LI(114),
  ID_LK(115),
  ID_LR(116),
  ID_LS(117),
  ID_LT(118),
  ID_LU(119),
  ID_LV(120),
  ID_LY(121),
  ID_MA(122),
  ID_MC(123),
  ID_MD(124),
  ID_ME(125),
  ID_MG(126),
  ID_MK(127),
  ID_ML(128),
  ID_MM(129),
  ID_MN(130),
  ID_MO(131),
  ID_MR(132),
  ID_MS(133),
  ID_MT(134),
  ID_MU(135),
  ID_MV(136),
  ID_MW(137),
  ID_MX(138),
  ID_MY(139),
  ID_MZ(140),
  ID_NA(141),
  ID_NC(142),
  ID_NE(143),
  ID_NG(144),
  ID_NI(145),
  ID_NL(146),
  ID_NO(147),
  ID_NP(148),
  ID_NZ(149),
  ID_OM(150),
  ID_PA(151),
  ID_PE(152),
  ID_PF(153),
  ID_PG(154),
  ID_PH(155),
  ID_PK(156),
  ID_PL(157),
  ID_PR(158),
  ID_PS(159),
  ID_PT(160),
  ID_PY(161),
  ID_QA(162),
  ID_RE(163),
  ID_RO(164),
  ID_RS(165),
  ID_RU(166),
  ID_RW(167),
  ID_SA(168),
  ID_SC(169),
  ID_SD(170),
  ID_SE(171),
  ID_SG(172),
  ID_SI(173),
  ID_SK(174),
  ID_SL(175),
  ID_SN(176),
  ID_SO(177),
  ID_SR(178),
  ID_SS(179),
  ID_ST(180),
  ID_SV(181),
  ID_SY(182),
  ID_SZ(183),
  ID_TC(184),
  ID_TD(185),
  ID_TG(186),
  ID_TH(187),
  ID_TJ(188),
  ID_TL(189),
  ID_TM(190),
  ID_TN(191),
  ID_TO(192),
  ID_TR(193),
  ID_TT(194),
  ID_TW(195),
  ID_TZ(196),
  ID_UA(197),
  ID_UG(198),
  ID_US(199),
  ID_UY(200),
  ID_UZ(201),
  ID_VC(202),
  ID_VE(203),
  ID_VG(204),
  ID_VN(205),
  ID_VU(206),
  ID_YE(207),
  ID_ZA(208),
  ID_ZM(209),
  ID_ZW(210),
  /**
   * Preceded by ID_ZW at 210, this constant holds 211, the last id in the alphabetical run.
   */
  ID_ZX(211),
  /**
   * Declared last with the highest id, so declaration order and id order still match while
   * alphabetical order breaks here. Appending new constants after this one with 213 and up keeps
   * the ids gap-free.
   */
  ID_ET(212);

  /**
   * The Thrift number for the constant, which differs from ordinal(): for every current constant
   * ordinal() is value minus 1, for example ID_US has ordinal 198 and value 199.
   */
  private final int value;

  private CountryId(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  public int getValue() {
    // This number, not the ordinal or the name, is what a Thrift write uses for the enum.
    return value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static CountryId findByValue(int value) { 
    // Kept in step with the declarations by hand, because nothing links each case to its
    // constant's number; a case left out makes that id decode as null.
    switch (value) {
      // The lowest id maps to the first declared constant, ID_AD.
      case 1:
        return ID_AD;
      case 2:
        return ID_AE;
      case 3:
        return ID_AF;
      case 4:
        return ID_AG;
      case 5:
        return ID_AI;
      case 6:
        return ID_AL;
      case 7:
        return ID_AM;
      case 8:
        return ID_AN;
      case 9:
        return ID_AO;
      case 10:
        return ID_AR;
      case 11:
        return ID_AT;
      case 12:
        return ID_AU;
      case 13:
        return ID_AW;
      case 14:
        return ID_AZ;
      case 15:
        return ID_BA;
      case 16:
        return ID_BB;
      case 17:
        return ID_BD;
      case 18:
        return ID_BE;
      case 19:
        return ID_BF;
      case 20:
        return ID_BG;
      case 21:
        return ID_BH;
      case 22:
        return ID_BI;
      case 23:
        return ID_BJ;
      case 24:
        return ID_BM;
      case 25:
        return ID_BN;
      case 26:
        return ID_BO;
      case 27:
        return ID_BR;
      case 28:
        return ID_BS;
      case 29:
        return ID_BT;
      case 30:
        return ID_BW;
      case 31:
        return ID_BY;
      case 32:
        return ID_BZ;
      case 33:
        return ID_CA;
      case 34:
        return ID_CD;
      case 35:
        return ID_CF;
      case 36:
        return ID_CG;
      case 37:
        return ID_CH;
      case 38:
        return ID_CI;
      case 39:
        return ID_CK;
      case 40:
        return ID_CL;
      case 41:
        return ID_CM;
      case 42:
        return ID_CN;
      case 43:
        return ID_CO;
      case 44:
        return ID_CR;
      case 45:
        return ID_CU;
      case 46:
        return ID_CV;
      case 47:
        return ID_CY;
      case 48:
        return ID_CZ;
      case 49:
        return ID_DE;
      case 50:
        return ID_DJ;
      case 51:
        return ID_DK;
      case 52:
        return ID_DM;
      case 53:
        return ID_DO;
      case 54:
        return ID_DZ;
      case 55:
        return ID_EC;
      case 56:
        return ID_EE;
      case 57:
        return ID_EG;
      case 58:
        return ID_ER;
      case 59:
        return ID_ES;
      case 60:
        return ID_FI;
      case 61:
        return ID_FJ;
      case 62:
        return ID_FK;
      case 63:
        return ID_FM;
      case 64:
        return ID_FO;
      case 65:
        return ID_FR;
      case 66:
        return ID_GA;
      case 67:
        return ID_GB;
      case 68:
        return ID_GD;
      case 69:
        return ID_GE;
      case 70:
        return ID_GF;
      case 71:
        return ID_GG;
      case 72:
        return ID_GH;
      case 73:
        return ID_GI;
      case 74:
        return ID_GL;
      case 75:
        return ID_GM;
      case 76:
        return ID_GN;
      case 77:
        return ID_GQ;
      case 78:
        return ID_GR;
      case 79:
        return ID_GT;
      case 80:
        return ID_GU;
      case 81:
        return ID_GW;
      case 82:
        return ID_GY;
      case 83:
        return ID_HK;
      case 84:
        return ID_HN;
      case 85:
        return ID_HR;
      case 86:
        return ID_HU;
      case 87:
        return ID_ID;
      case 88:
        return ID_IE;
      case 89:
        return ID_IL;
      case 90:
        return ID_IM;
      case 91:
        return ID_IN;
      case 92:
        return ID_IQ;
      case 93:
        return ID_IR;
      case 94:
        return ID_IS;
      case 95:
        return ID_IT;
      case 96:
        return ID_JE;
      case 97:
        return ID_JM;
      case 98:
        return ID_JO;
      case 99:
        return ID_JP;
      case 100:
        return ID_KE;
      case 101:
        return ID_KG;
      case 102:
        return ID_KH;
      case 103:
        return ID_KI;
      case 104:
        return ID_KM;
      case 105:
        return ID_KN;
      case 106:
        return ID_KP;
      case 107:
        return ID_KR;
      case 108:
        return ID_KW;
      case 109:
        return ID_KY;
      case 110:
        return ID_KZ;
      case 111:
        return ID_LA;
      case 112:
        return ID_LB;
      case 113:
        return ID_LC;
      case 114:
        return ID_LI;
      case 115:
        return ID_LK;
      case 116:
        return ID_LR;
      case 117:
        return ID_LS;
      case 118:
        return ID_LT;
      case 119:
        return ID_LU;
      case 120:
        return ID_LV;
      case 121:
        return ID_LY;
      case 122:
        return ID_MA;
      case 123:
        return ID_MC;
      case 124:
        return ID_MD;
      case 125:
        return ID_ME;
      case 126:
        return ID_MG;
      case 127:
        return ID_MK;
      case 128:
        return ID_ML;
      case 129:
        return ID_MM;
      case 130:
        return ID_MN;
      case 131:
        return ID_MO;
      case 132:
        return ID_MR;
      case 133:
        return ID_MS;
      case 134:
        return ID_MT;
      case 135:
        return ID_MU;
      case 136:
        return ID_MV;
      case 137:
        return ID_MW;
      case 138:
        return ID_MX;
      case 139:
        return ID_MY;
      case 140:
        return ID_MZ;
      case 141:
        return ID_NA;
      case 142:
        return ID_NC;
      case 143:
        return ID_NE;
      case 144:
        return ID_NG;
      case 145:
        return ID_NI;
      case 146:
        return ID_NL;
      case 147:
        return ID_NO;
      case 148:
        return ID_NP;
      case 149:
        return ID_NZ;
      case 150:
        return ID_OM;
      case 151:
        return ID_PA;
      case 152:
        return ID_PE;
      case 153:
        return ID_PF;
      case 154:
        return ID_PG;
      case 155:
        return ID_PH;
      case 156:
        return ID_PK;
      case 157:
        return ID_PL;
      case 158:
        return ID_PR;
      case 159:
        return ID_PS;
      case 160:
        return ID_PT;
      case 161:
        return ID_PY;
      case 162:
        return ID_QA;
      case 163:
        return ID_RE;
      case 164:
        return ID_RO;
      case 165:
        return ID_RS;
      case 166:
        return ID_RU;
      case 167:
        return ID_RW;
      case 168:
        return ID_SA;
      case 169:
        return ID_SC;
      case 170:
        return ID_SD;
      case 171:
        return ID_SE;
      case 172:
        return ID_SG;
      case 173:
        return ID_SI;
      case 174:
        return ID_SK;
      case 175:
        return ID_SL;
      case 176:
        return ID_SN;
      case 177:
        return ID_SO;
      case 178:
        return ID_SR;
      case 179:
        return ID_SS;
      case 180:
        return ID_ST;
      case 181:
        return ID_SV;
      case 182:
        return ID_SY;
      case 183:
        return ID_SZ;
      case 184:
        return ID_TC;
      case 185:
        return ID_TD;
      case 186:
        return ID_TG;
      case 187:
        return ID_TH;
      case 188:
        return ID_TJ;
      case 189:
        return ID_TL;
      case 190:
        return ID_TM;
      case 191:
        return ID_TN;
      case 192:
        return ID_TO;
      case 193:
        return ID_TR;
      case 194:
        return ID_TT;
      case 195:
        return ID_TW;
      case 196:
        return ID_TZ;
      case 197:
        return ID_UA;
      case 198:
        return ID_UG;
      // Example: findByValue(199) returns ID_US, and ID_US.getValue() returns 199 again, so the
      // two methods round-trip.
      case 199:
        return ID_US;
      case 200:
        return ID_UY;
      case 201:
        return ID_UZ;
      case 202:
        return ID_VC;
      case 203:
        return ID_VE;
      case 204:
        return ID_VG;
      case 205:
        return ID_VN;
      case 206:
        return ID_VU;
      case 207:
        return ID_YE;
      case 208:
        return ID_ZA;
      case 209:
        return ID_ZM;
      case 210:
        return ID_ZW;
      case 211:
        return ID_ZX;
      // The highest id, 212, maps to ID_ET, the constant declared last.
      case 212:
        return ID_ET;
      // Any value outside 1 through 212 lands here, such as 0, -1 or 213 from a peer that knows
      // more ids, so callers must handle a null result.
      default:
        return null;
    }
  }
}
