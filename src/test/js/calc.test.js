const test = require('node:test');
const assert = require('node:assert');
const c = require('../../main/assets/calc.js');

const shown = (formula, ...values) => c.result(formula, values.map(String));

test('each formula gives its worked example to 2 decimals', () => {
  assert.strictEqual(shown(c.projectionUp, 100, 200, 150), '0.618 211.80\n1 250.00\n1.618 311.80\n2.618 411.80');
  assert.strictEqual(shown(c.projectionDown, 200, 100, 150), '0.618 88.20\n1 50.00\n1.618 -11.80\n2.618 -111.80');
  assert.strictEqual(shown(c.retracementUp, 200, 100), '0.236 176.40\n0.382 161.80\n0.5 150.00\n0.618 138.20\n0.786 121.40');
  assert.strictEqual(shown(c.retracementDown, 200, 100), '0.236 123.60\n0.382 138.20\n0.5 150.00\n0.618 161.80\n0.786 178.60');
  assert.strictEqual(shown(c.supportResistance, 110, 90, 100),
    'P 100.00\nR1 107.64\nR2 112.36\nR3 120.00\nS1 92.36\nS2 87.64\nS3 80.00');
  assert.strictEqual(shown(c.riskReward, 100, 95, 115), 'Risk 5.00\nReward 15.00\nRatio 1 : 3.00');
  assert.strictEqual(shown(c.positionSize, 100000, 1, 100, 97), 'Risk amount 1000.00\nQuantity 333.00');
  assert.strictEqual(shown(c.stopLossTarget, 200, 2, 5),
    'Buy stop loss 196.00\nBuy target 210.00\nSell stop loss 204.00\nSell target 190.00');
  assert.strictEqual(shown(c.average, 10, 100, 30, 80), 'Total quantity 40.00\nTotal cost 3400.00\nAverage price 85.00');
  assert.strictEqual(shown(c.brokerage, 100, 110, 50, 0.1),
    'Turnover 10500.00\nBrokerage 10.50\nGross profit/loss 500.00\nNet profit/loss 489.50');
  assert.strictEqual(shown(c.profitPercent, 80, 100, 10), 'Profit 200.00\nProfit % 25.00');
});

test('an empty or non-numeric field shows the message; only blank pairs are skipped', () => {
  assert.strictEqual(shown(c.riskReward, 100, '', 115), 'Enter valid numbers');
  assert.strictEqual(shown(c.riskReward, 100, 'abc', 115), 'Enter valid numbers');
  assert.strictEqual(c.result(c.average, ['10', '100', '', '', '30', '80'], true), shown(c.average, 10, 100, 30, 80));
  assert.strictEqual(c.result(c.average, ['10', '100', '5', ''], true), 'Enter valid numbers');
  assert.strictEqual(c.result(c.average, ['', '', '', ''], true), 'Enter valid numbers');
});
