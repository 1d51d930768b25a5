// The calculator pages' formulas, each returning [label, value] rows, and run(), which reads a page's
// fields and shows the rows to 2 decimals, or "Enter valid numbers".
const PROJECTION = [0.618, 1, 1.618, 2.618], RETRACEMENT = [0.236, 0.382, 0.5, 0.618, 0.786];
const levels = (ratios, at) => ratios.map(r => [String(r), at(r)]);

const projectionUp = (a, b, c) => levels(PROJECTION, r => c + (b - a) * r);
const projectionDown = (a, b, c) => levels(PROJECTION, r => c - (a - b) * r);
const retracementUp = (h, l) => levels(RETRACEMENT, r => h - (h - l) * r);
const retracementDown = (h, l) => levels(RETRACEMENT, r => l + (h - l) * r);

function supportResistance(h, l, c) {
  const p = (h + l + c) / 3, range = h - l;
  return [['P', p], ['R1', p + range * 0.382], ['R2', p + range * 0.618], ['R3', p + range],
    ['S1', p - range * 0.382], ['S2', p - range * 0.618], ['S3', p - range]];
}

function riskReward(entry, stop, target) {
  const risk = Math.abs(entry - stop), reward = Math.abs(target - entry);
  return [['Risk', risk], ['Reward', reward], ['Ratio 1 :', reward / risk]];
}

function positionSize(capital, riskPercent, entry, stop) {
  const amount = capital * riskPercent / 100;
  return [['Risk amount', amount], ['Quantity', Math.floor(amount / Math.abs(entry - stop))]];
}

const stopLossTarget = (entry, stopPercent, targetPercent) => [
  ['Buy stop loss', entry * (1 - stopPercent / 100)], ['Buy target', entry * (1 + targetPercent / 100)],
  ['Sell stop loss', entry * (1 + stopPercent / 100)], ['Sell target', entry * (1 - targetPercent / 100)]];

// Takes quantity, price, quantity, price, ...
function average(...buys) {
  let quantity = 0, cost = 0;
  for (let i = 0; i < buys.length; i += 2) {
    quantity += buys[i];
    cost += buys[i] * buys[i + 1];
  }
  return [['Total quantity', quantity], ['Total cost', cost], ['Average price', cost / quantity]];
}

function brokerage(buy, sell, quantity, percent) {
  const turnover = (buy + sell) * quantity, fee = turnover * percent / 100, gross = (sell - buy) * quantity;
  return [['Turnover', turnover], ['Brokerage', fee], ['Gross profit/loss', gross], ['Net profit/loss', gross - fee]];
}

const profitPercent = (buy, sell, quantity) => [['Profit', (sell - buy) * quantity], ['Profit %', (sell - buy) / buy * 100]];

// With pairs set, the fields come as quantity, price, ...; a pair left wholly blank is passed over.
function result(formula, values, pairs) {
  if (pairs) values = values.filter((v, i) => v.trim() || values[i ^ 1].trim());
  if (values.length === 0 || values.some(v => v.trim() === '' || isNaN(v))) return 'Enter valid numbers';
  return formula(...values.map(Number)).map(([label, value]) => label + ' ' + value.toFixed(2)).join('\n');
}

function run(formula, ids, pairs) {
  const values = ids.split(' ').map(id => document.getElementById(id).value);
  document.getElementById('out').textContent = result(formula, values, pairs);
}

if (typeof module !== 'undefined') module.exports = {projectionUp, projectionDown, retracementUp, retracementDown,
  supportResistance, riskReward, positionSize, stopLossTarget, average, brokerage, profitPercent, result};
